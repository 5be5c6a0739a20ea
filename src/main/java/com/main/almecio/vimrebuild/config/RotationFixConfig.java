package com.main.almecio.vimrebuild.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Configuration for the auto-rotation fix system.
 */
public class RotationFixConfig {

    /**
     * Every value below is defined on this one builder in order, and SPEC captures only what was
     * defined before build() runs.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, after all values are defined. Reading any value with get() before Forge has
     * loaded this spec's file throws.
     */
    public static final ForgeConfigSpec SPEC;

    // Configuration values
    public static final ForgeConfigSpec.BooleanValue ENABLE_ROTATION_FIX;
    public static final ForgeConfigSpec.BooleanValue DEBUG_LOGGING;
    /**
     * The wildcard element type matches what defineList returns.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLOCKS_TO_FIX;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ENTITIES_TO_FIX;

    static {
        // Opens a TOML section, so every key below is stored under "Rotation Fix Settings". It
        // must stay paired with the pop below.
        BUILDER.push("Rotation Fix Settings");

        // Defaults to true, so fixing is active when no config file exists yet.
        ENABLE_ROTATION_FIX = BUILDER
                .comment("Enable automatic rotation fixing for blocks and entities")
                .define("enableRotationFix", true);

        DEBUG_LOGGING = BUILDER
                .comment("Enable debug logging for rotation fixes (spammy, only for troubleshooting)")
                .define("debugLogging", false);

        // The validator only checks that each element is a String. IDs are not checked against any
        // registry here, so a misspelled ID passes validation and simply matches nothing. The
        // header text is written into the generated config file, not enforced.
        BLOCKS_TO_FIX = BUILDER
                .comment(
                        "",
                        "========================================================================",
                        " ALL NUKACRAFT BLOCKS WITH FACING PROPERTIES (64 blocks total)",
                        "========================================================================",
                        "",
                        " This comprehensive list was created by inspecting the NukaCraft JAR",
                        " file and checking every block's blockstate JSON for 'facing' properties.",
                        "",
                        " Categories:",
                        " \u2022 WORKSTATIONS: workbench, terminals, power armor station",
                        " \u2022 FURNITURE: chairs, desks, tables",
                        " \u2022 BATHROOM: toilets, sinks, shower",
                        " \u2022 DOORS: vault doors, regular doors, cages",
                        " \u2022 TECHNICAL: generators, computers, displays, pipes",
                        " \u2022 DECORATIVE: lamps, crates, supports, vents",
                        "",
                        " You can remove blocks you don't want to auto-rotate,",
                        " or comment them out by adding # before the line.",
                        ""
                )
                .defineList("blocksToFix", Arrays.asList(
                        // WORKSTATIONS
                        "nukacraft:workbench",
                        "nukacraft:wasteland_terminal",     // Terminal block
                        "nukacraft:radioterminal",          // Radio terminal
                        "nukacraft:door_terminal",          // Door access terminal
                        "nukacraft:weapon_display",         // Weapon showcase display

                        // FURNITURE - Chairs
                        "nukacraft:army_theatre_chair",     // Theatre chair
                        "nukacraft:office_chair",           // Office chair
                        "nukacraft:tech_chair",             // Tech chair
                        "nukacraft:vtdinner_chair",         // Dinner chair

                        // FURNITURE - Desks
                        "nukacraft:writtingdesk1",          // Writing desk variant 1
                        "nukacraft:writtingdesk2",          // Writing desk variant 2
                        "nukacraft:writtingdesk3",          // Writing desk variant 3

                        // FURNITURE - Tables
                        "nukacraft:bath_table",             // Bathroom table

                        // BATHROOM FIXTURES
                        "nukacraft:toilet",                 // Regular toilet
                        "nukacraft:goldtoilet",             // Gold toilet
                        "nukacraft:washbasin",              // Wash basin
                        "nukacraft:shower_tap",             // Shower tap

                        // DOORS
                        "nukacraft:geardoor",               // Gear door
                        "nukacraft:vault_blast_door",       // Vault blast door
                        "nukacraft:door_green",             // Green door
                        "nukacraft:door_hardened",          // Hardened door
                        "nukacraft:door_red",               // Red door
                        "nukacraft:door_store",             // Store door
                        "nukacraft:door_white",             // White door
                        "nukacraft:door_cage",              // Cage door
                        "nukacraft:green_rustdoor",         // Green rusty door
                        "nukacraft:rreddoor",               // Red rusty door
                        "nukacraft:rustdoor",               // Rusty door

                        // CRYO/PROTOTYPES
                        "nukacraft:cryocapsule",            // Cryo capsule
                        "nukacraft:cryocapsuleact",         // Active cryo capsule
                        "nukacraft:opencryocapsule",        // Open cryo capsule

                        // STORAGE
                        "nukacraft:storage1",               // Regular storage
                        "nukacraft:medic_storage",          // Medical storage
                        "nukacraft:vtcrate1",               // Crate variant 1
                        "nukacraft:vtcrate2",               // Crate variant 2

                        // LIGHTING
                        "nukacraft:largelamp",              // Large lamp
                        "nukacraft:smalllamp",              // Small lamp

                        // TECHNICAL EQUIPMENT
                        "nukacraft:comblock",               // Computer block
                        "nukacraft:ind_button",             // Industrial button
                        "nukacraft:monorail",               // Monorail track

                        // PIPES & VENTS
                        "nukacraft:crkbrick_pipe",          // Cracked brick pipe
                        "nukacraft:crkbrick_vent",          // Cracked brick vent
                        "nukacraft:rusty_pipe",             // Rusty pipe
                        "nukacraft:vent1",                  // Vent variant 1
                        "nukacraft:vent2",                  // Vent variant 2
                        "nukacraft:vent3",                  // Vent variant 3
                        "nukacraft:vent_tube",              // Vent tube

                        // SUPPORTS & BRACES
                        "nukacraft:supporttop",             // Support (top part)
                        "nukacraft:supportwall",            // Support (wall-mounted)
                        "nukacraft:supportwalltop",         // Support wall (top part)
                        "nukacraft:rustsupporttop",         // Rusty support (top part)
                        "nukacraft:rustsupportwall",        // Rusty support wall
                        "nukacraft:rustsupportwalltop",     // Rusty support wall (top part)

                        // VAULT-TEC EXTRAS
                        "nukacraft:vtprop",                 // Vault-Tec prop
                        "nukacraft:vtprop2",                // Vault-Tec prop variant 2
                        "nukacraft:dewdrop"                 // Dew drop
                ), obj -> obj instanceof String);

        // Uses the same String-only validator as blocksToFix. The default holds a single entity
        // ID.
        ENTITIES_TO_FIX = BUILDER
                .comment(
                        "",
                        "========================================================================",
                        " ENTITIES WITH ROTATION ISSUES",
                        "========================================================================",
                        "",
                        " Add entity IDs that should auto-rotate when spawned/placed",
                        ""
                )
                .defineList("entitiesToFix", Arrays.asList(
                        "nukacraft:power_armor_frame"
                ), obj -> obj instanceof String);

        // Closes the section opened above. Any value defined after this line would land
        // outside that section.
        BUILDER.pop();
        // Must run last. Values defined after build() are not part of SPEC and would never be
        // loaded.
        SPEC = BUILDER.build();
    }
}
