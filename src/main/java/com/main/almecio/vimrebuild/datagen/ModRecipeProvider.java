/*
 * Generates the mod's recipe data: crafting recipes, both shaped and shapeless, and cooking
 * recipes, all handed to the writer that RecipeProvider passes into the overridden generation
 * method. Ingredients and results come from three sources: vanilla Items and Blocks constants,
 * item tags in the vim namespace built by vimTag, and items looked up by id in the nukacraft
 * namespace through nukaItem. nukaItem reads ForgeRegistries while recipes are being built, so
 * those items must already be registered when generation runs. Many recipes feed each other. For
 * example, crushed_aster is cooked into cobalt_reagent, cooked again into undcobaltflux, crafted
 * into cleancobaltflux, then into radx, and finally into doctors_bag.
 */
package com.main.almecio.vimrebuild.datagen;

import com.main.almecio.vimrebuild.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extending RecipeProvider is what connects this class to data generation: the provider calls the
 * overridden method with a writer, and each builder chain in it ends by passing one finished
 * recipe to that writer.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {


    /**
     * Only forwards the PackOutput, which the superclass uses as the destination for the generated
     * recipe files.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Every statement in this method is a separate builder chain that writes one recipe, so the
     * order of the chains does not matter. Recipe ids must still be unique across all of them,
     * because RecipeProvider refuses a repeated id. Any id added by hand has to be checked against
     * the explicit vim and nukacraft ids below and against the default ids that unnamed chains
     * get.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {

        // Key characters are case-sensitive, so 'I' and 'i' are different keys. The three 'I'
        // cells take items from the steel_block tag, and the single middle cell plus the bottom
        // row take four items from the steel_ingot tag. Unlocking depends only on the block tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Blocks.f_50322_)
                .m_126130_("III")
                .m_126130_(" i ")
                .m_126130_("iii")
                .m_206416_('I', vimTag("steel_block"))
                .m_206416_('i', vimTag("steel_ingot"))
                .m_126132_("has_steel_block", m_206406_(vimTag("steel_block")))
                .m_126140_(pWriter, new ResourceLocation("vim", "anvil_from_steel"));

        // Five steel_ingot tag items fill the top two rows around the 'X' cell, and three
        // Blocks.f_50470_ fill the bottom row. Blocks can be passed straight in as keys because
        // the builder accepts item-like values.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Blocks.f_50620_)
                .m_126130_("III")
                .m_126130_("IXI")
                .m_126130_("###")
                .m_206416_('I', vimTag("steel_ingot"))
                .m_126127_('X', Blocks.f_50094_)
                .m_126127_('#', Blocks.f_50470_)
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "blast_furnace_from_steel"));

        // The count of 3 adds Items.f_42516_ three times as separate ingredients. Together with
        // one item from the leather tag, that makes four grid items in any arrangement.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, Items.f_42517_)
                .m_126211_(Items.f_42516_, 3)
                .m_206419_(vimTag("leather"))
                .m_126132_("has_vim_leather", m_206406_(vimTag("leather")))
                .m_126140_(pWriter, new ResourceLocation("vim", "book_from_vim_leather"));

        // The pattern has only two rows and uses three steel_ingot tag items. A pattern shorter
        // than the grid can be placed at any height in it.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Items.f_42446_)
                .m_126130_("# #")
                .m_126130_(" # ")
                .m_206416_('#', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "bucket_from_steel"));

        // The pattern uses six leather tag items, placed 1 + 2 + 3 down the rows, and two
        // Items.f_42401_ in the top corners. Items.f_42401_ is also the 4-count output of
        // string_from_wool_and_flint further down.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, Items.f_151058_)
                .m_126130_("-#-")
                .m_126130_("# #")
                .m_126130_("###")
                .m_206416_('#', vimTag("leather"))
                .m_126127_('-', Items.f_42401_)
                .m_126132_("has_vim_leather", m_206406_(vimTag("leather")))
                .m_126140_(pWriter, new ResourceLocation("vim", "bundle_from_vim_leather"));

        // This is a one-column pattern: two steel_nugget tag items above and below one steel_ingot
        // tag item. Unlocking depends on the nugget tag, not on the ingot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Items.f_42026_)
                .m_126130_("N")
                .m_126130_("I")
                .m_126130_("N")
                .m_206416_('I', vimTag("steel_ingot"))
                .m_206416_('N', vimTag("steel_nugget"))
                .m_126132_("has_steel_nugget", m_206406_(vimTag("steel_nugget")))
                .m_126140_(pWriter, new ResourceLocation("vim", "chain_from_steel"));

        // Four alumi_ingot tag items surround one Items.f_42451_. That item is also the 8-count
        // output of redstone_from_ultracite below, so ultracite can feed this recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, Items.f_42522_)
                .m_126130_(" # ")
                .m_126130_("#X#")
                .m_126130_(" # ")
                .m_206416_('#', vimTag("alumi_ingot"))
                .m_126127_('X', Items.f_42451_)
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "compass_from_alumi"));

        // One craft uses three Items.f_42398_, one alumi_ingot tag item, one Items.f_42109_ and
        // two Items.f_42401_. Each character is bound either to an item or to a tag, never to
        // both.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, Items.f_42717_)
                .m_126130_("#&#")
                .m_126130_("~$~")
                .m_126130_(" # ")
                .m_126127_('#', Items.f_42398_)
                .m_126127_('$', Items.f_42109_)
                .m_206416_('&', vimTag("alumi_ingot"))
                .m_126127_('~', Items.f_42401_)
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "crossbow_from_alumi"));

        // A shapeless recipe with two ingredients: one Items.f_42484_ and one steel_nugget tag
        // item. Items.f_42484_ is also used up by string_from_wool_and_flint.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, Items.f_42409_)
                .m_126209_(Items.f_42484_)
                .m_206419_(vimTag("steel_nugget"))
                .m_126132_("has_steel_nugget", m_206406_(vimTag("steel_nugget")))
                .m_126140_(pWriter, new ResourceLocation("vim", "flint_and_steel_from_nugget"));

        // Five alumi_ingot tag items form a funnel around Blocks.f_50087_ in the centre cell. The
        // bottom corners are left empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, Blocks.f_50332_)
                .m_126130_("I I")
                .m_126130_("ICI")
                .m_126130_(" I ")
                .m_206416_('I', vimTag("alumi_ingot"))
                .m_126127_('C', Blocks.f_50087_)
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "hopper_from_alumi"));

        // The top row takes three steel_ingot tag items and the centre column takes two
        // Items.f_42398_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, Items.f_42385_)
                .m_126130_("XXX")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_206416_('X', vimTag("steel_ingot"))
                .m_126127_('#', Items.f_42398_)
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "iron_pickaxe_from_steel"));

        // Eight Items.f_42398_ surround a single leather tag item. The recipe unlocks on the
        // leather tag rather than on the more common ring ingredient.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Items.f_42617_)
                .m_126130_("###")
                .m_126130_("#X#")
                .m_126130_("###")
                .m_126127_('#', Items.f_42398_)
                .m_206416_('X', vimTag("leather"))
                .m_126132_("has_vim_leather", m_206406_(vimTag("leather")))
                .m_126140_(pWriter, new ResourceLocation("vim", "item_frame_from_vim_leather"));

        // Eight alumi_nugget tag items surround one Blocks.f_50081_. This is the only recipe in
        // the method keyed on the alumi_nugget tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Blocks.f_50681_)
                .m_126130_("XXX")
                .m_126130_("X#X")
                .m_126130_("XXX")
                .m_206416_('X', vimTag("alumi_nugget"))
                .m_126127_('#', Blocks.f_50081_)
                .m_126132_("has_alumi_nugget", m_206406_(vimTag("alumi_nugget")))
                .m_126140_(pWriter, new ResourceLocation("vim", "lantern_from_alumi"));

        // One goo and five string yield 2 per craft.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42655_, 2)
                .m_126130_("~~ ")
                .m_126130_("~O ")
                .m_126130_("  ~")
                .m_206416_('O', vimTag("goo"))
                .m_126127_('~', Items.f_42401_)
                .m_126132_("has_goo", m_206406_(vimTag("goo")))
                .m_126140_(pWriter, new ResourceLocation("vim", "lead_from_goo"));

        // A shapeless pair of one Items.f_42593_ and one goo tag item, filed under the BREWING
        // category.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.BREWING, Items.f_42542_)
                .m_126209_(Items.f_42593_)
                .m_206419_(vimTag("goo"))
                .m_126132_("has_goo", m_206406_(vimTag("goo")))
                .m_126140_(pWriter, new ResourceLocation("vim", "magma_cream_from_goo"));

        // The two-row pattern uses five alumi_ingot tag items and leaves the top centre cell open.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Items.f_42449_)
                .m_126130_("# #")
                .m_126130_("###")
                .m_206416_('#', vimTag("alumi_ingot"))
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "minecart_from_alumi"));

        // One craft uses three items from ItemTags.f_13168_, four Blocks.f_50652_, one
        // Items.f_42451_ and one alumi_ingot tag item. Blocks.f_50652_ is also the centre of both
        // crushed-flower recipes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, Blocks.f_50039_)
                .m_126130_("TTT")
                .m_126130_("#X#")
                .m_126130_("#R#")
                .m_206416_('T', ItemTags.f_13168_)
                .m_126127_('#', Blocks.f_50652_)
                .m_126127_('R', Items.f_42451_)
                .m_206416_('X', vimTag("alumi_ingot"))
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "piston_from_alumi"));

        // Six steel ingots around one stick yield 16 per craft.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TRANSPORTATION, Blocks.f_50156_, 16)
                .m_126130_("X X")
                .m_126130_("X#X")
                .m_126130_("X X")
                .m_126127_('#', Items.f_42398_)
                .m_206416_('X', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "rail_from_steel"));

        // The first row is all spaces, so the pattern only uses the lower two rows: three leather
        // tag items around one steel_ingot tag item. The recipe unlocks on leather, even though
        // steel is also consumed.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TRANSPORTATION, Items.f_42450_)
                .m_126130_("   ")
                .m_126130_(" L ")
                .m_126130_("L#L")
                .m_206416_('#', vimTag("steel_ingot"))
                .m_206416_('L', vimTag("leather"))
                .m_126132_("has_vim_leather", m_206406_(vimTag("leather")))
                .m_126140_(pWriter, new ResourceLocation("vim", "saddle_from_vim_leather"));

        // A 2x2 diagonal of two steel_ingot tag items. The pattern has two columns, so it fits
        // anywhere in the grid where a 2x2 area is free.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, Items.f_42574_)
                .m_126130_(" #")
                .m_126130_("# ")
                .m_206416_('#', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "shears_from_steel"));

        // Six items from ItemTags.f_13168_ (2 + 3 + 1 across the rows) and one steel_ingot tag
        // item keyed by lowercase 'o'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, Items.f_42740_)
                .m_126130_("WoW")
                .m_126130_("WWW")
                .m_126130_(" W ")
                .m_206416_('W', ItemTags.f_13168_)
                .m_206416_('o', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "shield_from_steel"));

        // A two-column, three-row pattern: two steel_ingot tag items on top and four items from
        // ItemTags.f_13168_ below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Blocks.f_50625_)
                .m_126130_("@@")
                .m_126130_("##")
                .m_126130_("##")
                .m_206416_('#', ItemTags.f_13168_)
                .m_206416_('@', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "smithing_table_from_steel"));

        // This consumes one piston, which is the result of piston_from_alumi above, so that
        // recipe's output feeds this one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, Blocks.f_50032_)
                .m_126130_("S")
                .m_126130_("P")
                .m_126127_('P', Blocks.f_50039_)
                .m_206416_('S', vimTag("goo"))
                .m_126132_("has_goo", m_206406_(vimTag("goo")))
                .m_126140_(pWriter, new ResourceLocation("vim", "sticky_piston_from_goo"));

        // One steel_ingot tag item sits over three Blocks.f_50069_ in a two-row pattern.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, Blocks.f_50679_)
                .m_126130_(" I ")
                .m_126130_("###")
                .m_126127_('#', Blocks.f_50069_)
                .m_206416_('I', vimTag("steel_ingot"))
                .m_126132_("has_steel", m_206406_(vimTag("steel_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "stonecutter_from_steel"));

        // A one-column stack of an alumi_ingot tag item, one Items.f_42398_ and one item from
        // ItemTags.f_13168_ that gives 2 Blocks.f_50266_ per craft.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Blocks.f_50266_, 2)
                .m_126130_("I")
                .m_126130_("S")
                .m_126130_("#")
                .m_206416_('#', ItemTags.f_13168_)
                .m_206416_('I', vimTag("alumi_ingot"))
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_alumi", m_206406_(vimTag("alumi_ingot")))
                .m_126140_(pWriter, new ResourceLocation("vim", "tripwire_hook_from_alumi"));

        // Four nukacraft textile items in a 2x2 give one Items.f_41878_. That output is the ring
        // ingredient of bleached_wool. From this recipe on, criteria are built from single items
        // instead of tags, so the recipe unlocks only on that exact item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, Items.f_41878_)
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', nukaItem("textile"))
                .m_126132_("has_textile", m_125977_(nukaItem("textile")))
                .m_126140_(pWriter, new ResourceLocation("vim", "light_gray_wool_from_textile"));

        // One Items.f_41870_ and one Items.f_42484_ give 4 Items.f_42401_. Worked example: one
        // bleached_wool craft gives 8 Items.f_41870_, which is enough for 8 crafts here, giving 32
        // Items.f_42401_ for 8 Items.f_42484_.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42401_, 4)
                .m_126209_(Items.f_41870_)
                .m_126209_(Items.f_42484_)
                .m_126132_("has_wool", m_125977_(Items.f_41870_))
                .m_126140_(pWriter, new ResourceLocation("vim", "string_from_wool_and_flint"));

        // One Items.f_42259_ splits into 9 Items.f_42588_. The radx recipe takes one of these per
        // craft, so one block covers nine radx crafts, or 36 radx.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42588_, 9)
                .m_126209_(Items.f_42259_)
                .m_126132_("has_wart_block", m_125977_(Items.f_42259_))
                .m_126140_(pWriter, new ResourceLocation("vim", "nether_wart_from_block"));

        // Eight Ultracite_Powder around one nukacraft cleanscarletflux give 8 Items.f_42451_. The
        // powder comes 9 per ultracite from the shapeless recipe below, so one ultracite covers
        // one craft and leaves 1 powder.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_42451_, 8)
                .m_126130_("###")
                .m_126130_("#S#")
                .m_126130_("###")
                .m_126127_('#', ModItems.Ultracite_Powder.get())
                .m_126127_('S', nukaItem("cleanscarletflux"))
                .m_126132_("has_ultracite_powder", m_125977_(ModItems.Ultracite_Powder.get()))
                .m_126140_(pWriter, new ResourceLocation("vim", "redstone_from_ultracite"));

        // Eight light gray wool, which is also the result of light_gray_wool_from_textile, surround
        // one abraxo_cleaner and give 8 white wool. That result is in turn an input of
        // string_from_wool_and_flint.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Items.f_41870_, 8)
                .m_126130_("###")
                .m_126130_("#A#")
                .m_126130_("###")
                .m_126127_('#', Items.f_41878_)
                .m_126127_('A', nukaItem("abraxo_cleaner"))
                .m_126132_("has_abraxo", m_125977_(nukaItem("abraxo_cleaner")))
                .m_126140_(pWriter, new ResourceLocation("vim", "bleached_wool"));

        // Four scrap, three steel and one adhesive. Here 'S' is the nukacraft steel item, not the
        // vim steel_ingot tag used in the vanilla-output recipes above. Each raider piece's recipe
        // id equals its result's path in the vim namespace.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_torso"))
                .m_126130_("R R")
                .m_126130_("RSR")
                .m_126130_("SAS")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_torso"));

        // The two-row pattern uses two steel, one adhesive and two scrap, with the centre of the
        // second row left open.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_helmet"))
                .m_126130_("SAS")
                .m_126130_("R R")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_helmet"));

        // Three scrap, one adhesive and one steel in a two-row pattern whose third column is empty
        // in the first row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_left_arm"))
                .m_126130_("RR ")
                .m_126130_("RAS")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_left_arm"));

        // The same counts as raider_left_arm (three scrap, one adhesive, one steel), with the
        // columns in reverse order.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_right_arm"))
                .m_126130_(" RR")
                .m_126130_("SAR")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_right_arm"));

        // Two scrap, two steel and one adhesive. Only the first column continues below the top
        // row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_left_leg"))
                .m_126130_("RSA")
                .m_126130_("R  ")
                .m_126130_("S  ")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_left_leg"));

        // The same counts as raider_left_leg, with the pattern's columns reversed so that the
        // third column carries the lower rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raider_right_leg"))
                .m_126130_("ASR")
                .m_126130_("  R")
                .m_126130_("  S")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('S', nukaItem("steel"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raider_right_leg"));

        // The raiders_ set is a separate group of results from the raider_ set above. It uses only
        // scrap, adhesive and leather.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raiders_chest"))
                .m_126130_("R L")
                .m_126130_("RAR")
                .m_126130_("R R")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raiders_chest"));

        // Four scrap and one adhesive. Unlike the chest and boots of this set, it uses no
        // Items.f_42454_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raiders_helmet"))
                .m_126130_("RAR")
                .m_126130_("R R")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raiders_helmet"));

        // Six scrap down the outer columns and one adhesive at the top centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raiders_leggins"))
                .m_126130_("RAR")
                .m_126130_("R R")
                .m_126130_("R R")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raiders_leggins"));

        // Two scrap over two Items.f_42454_, with no adhesive. Unlocking still depends on scrap.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("raiders_boots"))
                .m_126130_("R R")
                .m_126130_("L L")
                .m_126127_('R', nukaItem("scrap"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_scrap", m_125977_(nukaItem("scrap")))
                .m_126140_(pWriter, new ResourceLocation("vim", "raiders_boots"));

        // Four nukacraft steel and one gears in two rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("robot_helmet"))
                .m_126130_("SGS")
                .m_126130_("S S")
                .m_126127_('S', nukaItem("steel"))
                .m_126127_('G', nukaItem("gears"))
                .m_126132_("has_steel", m_125977_(nukaItem("steel")))
                .m_126140_(pWriter, new ResourceLocation("vim", "robot_helmet"));

        // Six steel and two gears. 'G' flanks the centre steel in the middle row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("robot_chest"))
                .m_126130_("S S")
                .m_126130_("GSG")
                .m_126130_("SSS")
                .m_126127_('S', nukaItem("steel"))
                .m_126127_('G', nukaItem("gears"))
                .m_126132_("has_steel", m_125977_(nukaItem("steel")))
                .m_126140_(pWriter, new ResourceLocation("vim", "robot_chest"));

        // Six steel and one screws. In this recipe 'R' means screws, but in robot_boots the same
        // letter means rubber, because key letters are local to each builder.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("robot_leggins"))
                .m_126130_("SRS")
                .m_126130_("S S")
                .m_126130_("S S")
                .m_126127_('S', nukaItem("steel"))
                .m_126127_('R', nukaItem("screws"))
                .m_126132_("has_steel", m_125977_(nukaItem("steel")))
                .m_126140_(pWriter, new ResourceLocation("vim", "robot_leggins"));

        // Two steel over two rubber. The recipe unlocks on steel like the rest of the robot set.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("robot_boots"))
                .m_126130_("S S")
                .m_126130_("R R")
                .m_126127_('S', nukaItem("steel"))
                .m_126127_('R', nukaItem("rubber"))
                .m_126132_("has_steel", m_125977_(nukaItem("steel")))
                .m_126140_(pWriter, new ResourceLocation("vim", "robot_boots"));

        // The scout pieces unlock on fiber. The chest, leggings and boots also take leather or
        // threads.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("scout_helmet"))
                .m_126130_("FFF")
                .m_126130_("L L")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "scout_helmet"));

        // Six fiber (1 + 3 + 2 across the rows) and two Items.f_42454_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("scout_chest"))
                .m_126130_("F L")
                .m_126130_("FFF")
                .m_126130_("FLF")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "scout_chest"));

        // Six fiber and one threads. This is the only recipe in the method that uses threads.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("scout_leggins"))
                .m_126130_("FTF")
                .m_126130_("F F")
                .m_126130_("F F")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('T', nukaItem("threads"))
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "scout_leggins"));

        // Two fiber over two Items.f_42454_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("scout_boots"))
                .m_126130_("F F")
                .m_126130_("L L")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "scout_boots"));

        // Four leatherhard and one adhesive. In the trapper set, 'L' is the nukacraft leatherhard
        // item, not Items.f_42454_ as in the scout set.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("trapper_helmet"))
                .m_126130_("LAL")
                .m_126130_("L L")
                .m_126127_('L', nukaItem("leatherhard"))
                .m_126127_('A', nukaItem("adhesive"))
                .m_126132_("has_leatherhard", m_125977_(nukaItem("leatherhard")))
                .m_126140_(pWriter, new ResourceLocation("vim", "trapper_helmet"));

        // Six leatherhard and two fiber, in the same layout as scout_chest with the roles of the
        // two ingredients swapped.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("trapper_chest"))
                .m_126130_("L F")
                .m_126130_("LLL")
                .m_126130_("LFL")
                .m_126127_('L', nukaItem("leatherhard"))
                .m_126127_('F', nukaItem("fiber"))
                .m_126132_("has_leatherhard", m_125977_(nukaItem("leatherhard")))
                .m_126140_(pWriter, new ResourceLocation("vim", "trapper_chest"));

        // Six leatherhard and one Items.f_42401_. Here 'S' is that vanilla item, not steel.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("trapper_leggins"))
                .m_126130_("LSL")
                .m_126130_("L L")
                .m_126130_("L L")
                .m_126127_('L', nukaItem("leatherhard"))
                .m_126127_('S', Items.f_42401_)
                .m_126132_("has_leatherhard", m_125977_(nukaItem("leatherhard")))
                .m_126140_(pWriter, new ResourceLocation("vim", "trapper_leggins"));

        // Two leatherhard over two rubber.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("trapper_boots"))
                .m_126130_("L L")
                .m_126130_("R R")
                .m_126127_('L', nukaItem("leatherhard"))
                .m_126127_('R', nukaItem("rubber"))
                .m_126132_("has_leatherhard", m_125977_(nukaItem("leatherhard")))
                .m_126140_(pWriter, new ResourceLocation("vim", "trapper_boots"));

        // Five fiber and three textile. It unlocks on fiber, while textile is also the input of
        // light_gray_wool_from_textile and of both flux recipes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_dweller_chest"))
                .m_126130_("F T")
                .m_126130_("FFF")
                .m_126130_("TFT")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('T', nukaItem("textile"))
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_dweller_chest"));

        // Four fiber and three textile. The bottom row is textile instead of fiber.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_dweller_leggins"))
                .m_126130_("FTF")
                .m_126130_("F F")
                .m_126130_("T T")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('T', nukaItem("textile"))
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_dweller_leggins"));

        // Two fiber over two Items.f_42454_, the same layout as scout_boots and therefore the same
        // inputs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_dweller_boots"))
                .m_126130_("F F")
                .m_126130_("L L")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('L', Items.f_42454_)
                .m_126132_("has_fiber", m_125977_(nukaItem("fiber")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_dweller_boots"));

        // Five fiber and three plastic. The vault_science pieces unlock on plastic instead of
        // fiber.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_science_chest"))
                .m_126130_("F P")
                .m_126130_("FFF")
                .m_126130_("PFP")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('P', nukaItem("plastic"))
                .m_126132_("has_plastic", m_125977_(nukaItem("plastic")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_science_chest"));

        // Six fiber and one plastic at the top centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_science_leggins"))
                .m_126130_("FPF")
                .m_126130_("F F")
                .m_126130_("F F")
                .m_126127_('F', nukaItem("fiber"))
                .m_126127_('P', nukaItem("plastic"))
                .m_126132_("has_plastic", m_125977_(nukaItem("plastic")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_science_leggins"));

        // Four composite and one ceramic. 'P' here is ceramic, not the plastic it stands for in
        // the vault_science set.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_security_helmet"))
                .m_126130_("CPC")
                .m_126130_("C C")
                .m_126127_('C', nukaItem("composite"))
                .m_126127_('P', nukaItem("ceramic"))
                .m_126132_("has_composite", m_125977_(nukaItem("composite")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_security_helmet"));

        // Five composite and three ceramic.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_security_chest"))
                .m_126130_("C P")
                .m_126130_("CCC")
                .m_126130_("PCP")
                .m_126127_('C', nukaItem("composite"))
                .m_126127_('P', nukaItem("ceramic"))
                .m_126132_("has_composite", m_125977_(nukaItem("composite")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_security_chest"));

        // Six composite and one fiber.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_security_leggins"))
                .m_126130_("CFC")
                .m_126130_("C C")
                .m_126130_("C C")
                .m_126127_('C', nukaItem("composite"))
                .m_126127_('F', nukaItem("fiber"))
                .m_126132_("has_composite", m_125977_(nukaItem("composite")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_security_leggins"));

        // Two composite over two rubber.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, nukaItem("vault_security_boots"))
                .m_126130_("C C")
                .m_126130_("R R")
                .m_126127_('C', nukaItem("composite"))
                .m_126127_('R', nukaItem("rubber"))
                .m_126132_("has_composite", m_125977_(nukaItem("composite")))
                .m_126140_(pWriter, new ResourceLocation("vim", "vault_security_boots"));

        // One stimpak gives one stimpack_workaround. This chain ends with no explicit id, unlike
        // the vim-named ids above, so the id is left to the builder's default. The result is the
        // 'S' ingredient of doctors_bag, which takes three of them.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.stimpack_workaround.get())
                .m_126209_(nukaItem("stimpak"))
                .m_126132_("has_stimpak", m_125977_(nukaItem("stimpak")))
                .m_176498_(pWriter);

        // One radaway gives one radaway_workaround, with the id again left to the builder.
        // doctors_bag takes two of these as 'A'.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.radaway_workaround.get())
                .m_126209_(nukaItem("radaway"))
                .m_126132_("has_radaway", m_125977_(nukaItem("radaway")))
                .m_176498_(pWriter);

        // One ultracite gives 9 Ultracite_Powder. The powder is used up eight at a time by
        // redstone_from_ultracite.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.Ultracite_Powder.get(), 9)
                .m_126209_(nukaItem("ultracite"))
                .m_126132_("has_ultracite", m_125977_(nukaItem("ultracite")))
                .m_176498_(pWriter);

        // Two Items.f_41904_ over one steel_nugget tag item in the centre column give 4
        // empty_stimpack.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.empty_stimpack.get(), 4)
                .m_126130_(" G ")
                .m_126130_(" G ")
                .m_126130_(" N ")
                .m_126127_('G', Items.f_41904_)
                .m_206416_('N', vimTag("steel_nugget"))
                .m_126132_("has_steel_nugget", m_206406_(vimTag("steel_nugget")))
                .m_176498_(pWriter);

        // Six plastic over one steel_nugget tag item give 2 empty_iv_bag. The recipe unlocks on
        // plastic.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.empty_iv_bag.get(), 2)
                .m_126130_("PPP")
                .m_126130_("PPP")
                .m_126130_(" N ")
                .m_126127_('P', nukaItem("plastic"))
                .m_206416_('N', vimTag("steel_nugget"))
                .m_126132_("has_plastic", m_125977_(nukaItem("plastic")))
                .m_176498_(pWriter);

        // Six leather tag items, two Items.f_42401_ and one adhesive give one empty_doctors_bag.
        // That bag is the 'E' ingredient of doctors_bag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.empty_doctors_bag.get())
                .m_126130_("SLS")
                .m_126130_("LAL")
                .m_126130_("LLL")
                .m_206416_('L', vimTag("leather"))
                .m_126127_('S', Items.f_42401_)
                .m_126127_('A', nukaItem("adhesive"))
                .m_126132_("has_adhesive", m_125977_(nukaItem("adhesive")))
                .m_176498_(pWriter);

        // One craft uses three stimpack_workaround, two radaway_workaround, two radx and one
        // empty_doctors_bag, and the second cell of the bottom row stays empty. radx comes 4 per
        // craft, so one radx craft supplies two doctors_bag crafts.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.doctors_bag.get())
                .m_126130_("SSS")
                .m_126130_("AAX")
                .m_126130_("X E")
                .m_126127_('S', ModItems.stimpack_workaround.get())
                .m_126127_('A', ModItems.radaway_workaround.get())
                .m_126127_('X', nukaItem("radx"))
                .m_126127_('E', ModItems.empty_doctors_bag.get())
                .m_126132_("has_empty_bag", m_125977_(ModItems.empty_doctors_bag.get()))
                .m_176498_(pWriter);

        // Eight ashrose around one cobblestone give 2 crushed ashrose. These feed the 800-tick
        // scarlet_reagent cooking step at the end.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.Crushed_ashrose.get(), 2)
                .m_126130_("###")
                .m_126130_("#S#")
                .m_126130_("###")
                .m_126127_('#', nukaItem("ashrose"))
                .m_126127_('S', Blocks.f_50652_)
                .m_126132_("has_ashrose", m_125977_(nukaItem("ashrose")))
                .m_176498_(pWriter);

        // Eight aster around one Blocks.f_50652_ give 2 crushed_aster. Each crushed_aster is
        // cooked for 800 ticks into cobalt_reagent and then for 1200 ticks into undcobaltflux.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.crushed_aster.get(), 2)
                .m_126130_("###")
                .m_126130_("#S#")
                .m_126130_("###")
                .m_126127_('#', nukaItem("aster"))
                .m_126127_('S', Blocks.f_50652_)
                .m_126132_("has_aster", m_125977_(nukaItem("aster")))
                .m_176498_(pWriter);

        // Seven undcobaltflux (2 + 3 + 2 across the rows), one acid and one textile give 4
        // cleancobaltflux under the id vim:cobalt_flux. Worked example: seven undcobaltflux need
        // seven crushed_aster, which means four aster crafts (8 crushed_aster, 32 aster) and 7 ×
        // 2000 ticks of cooking.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, nukaItem("cleancobaltflux"), 4)
                .m_126130_("#A#")
                .m_126130_("###")
                .m_126130_("#T#")
                .m_126127_('#', ModItems.undcobaltflux.get())
                .m_126127_('A', nukaItem("acid"))
                .m_126127_('T', nukaItem("textile"))
                .m_126132_("has_undcobaltflux", m_125977_(ModItems.undcobaltflux.get()))
                .m_126140_(pWriter, new ResourceLocation("vim", "cobalt_flux"));

        // The scarlet counterpart of cobalt_flux: seven undscarletflux, one acid and one textile
        // give 4 cleanscarletflux. Each unit is later used up either by radx or by
        // redstone_from_ultracite.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, nukaItem("cleanscarletflux"), 4)
                .m_126130_("#A#")
                .m_126130_("###")
                .m_126130_("#T#")
                .m_126127_('#', ModItems.undscarletflux.get())
                .m_126127_('A', nukaItem("acid"))
                .m_126127_('T', nukaItem("textile"))
                .m_126132_("has_undscarletflux", m_125977_(ModItems.undscarletflux.get()))
                .m_126140_(pWriter, new ResourceLocation("vim", "scarlet_flux"));

        // This recipe unlocks on holding cleancobaltflux only, even though the scarlet flux is
        // consumed too. One craft uses one of each flux plus one nether wart and yields 4.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, nukaItem("radx"), 4)
                .m_126130_(" C ")
                .m_126130_(" W ")
                .m_126130_(" S ")
                .m_126127_('C', nukaItem("cleancobaltflux"))
                .m_126127_('W', Items.f_42588_)
                .m_126127_('S', nukaItem("cleanscarletflux"))
                .m_126132_("has_flux", m_125977_(nukaItem("cleancobaltflux")))
                .m_126140_(pWriter, new ResourceLocation("vim", "radx"));

        // Three cerplate, two nukacraft steel, one Items.f_42419_, two black_titan and one
        // ultracite give 2 saturnite_ingot. ultracite is also the input of Ultracite_Powder, so
        // both recipes draw on the same supply.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, nukaItem("saturnite_ingot"), 2)
                .m_126130_("CCC")
                .m_126130_("SAS")
                .m_126130_("BUB")
                .m_126127_('C', nukaItem("cerplate"))
                .m_126127_('S', nukaItem("steel"))
                .m_126127_('A', Items.f_42419_)
                .m_126127_('B', nukaItem("black_titan"))
                .m_126127_('U', nukaItem("ultracite"))
                .m_126132_("has_black_titan", m_125977_(nukaItem("black_titan")))
                .m_126140_(pWriter, new ResourceLocation("vim", "saturnite_ingot"));

        // Cooking recipe: the fourth and fifth arguments are the experience (0.35) and the cooking
        // time in ticks (200). This id and the next two are in the nukacraft namespace rather than
        // vim. The three brahmin recipes use three different cooking factory methods, with the
        // same input, output and criterion name.
        SimpleCookingRecipeBuilder.m_246179_(
                        Ingredient.m_43929_(nukaItem("raw_brahmin_meat")),
                        RecipeCategory.FOOD,
                        nukaItem("cooked_brahmin_meat"),
                        0.35F,
                        200
                )
                .m_126132_("has_raw_brahmin", m_125977_(nukaItem("raw_brahmin_meat")))
                .m_126140_(pWriter, new ResourceLocation("nukacraft", "cooked_brahmin_meat"));

        // The same raw-to-cooked conversion with a 100-tick time. The id names smoking.
        SimpleCookingRecipeBuilder.m_246159_(
                        Ingredient.m_43929_(nukaItem("raw_brahmin_meat")),
                        RecipeCategory.FOOD,
                        nukaItem("cooked_brahmin_meat"),
                        0.35F,
                        100
                )
                .m_126132_("has_raw_brahmin", m_125977_(nukaItem("raw_brahmin_meat")))
                .m_126140_(pWriter, new ResourceLocation("nukacraft", "cooked_brahmin_from_smoking"));

        // The same conversion with a 600-tick time. The id names campfire cooking.
        SimpleCookingRecipeBuilder.m_247020_(
                        Ingredient.m_43929_(nukaItem("raw_brahmin_meat")),
                        RecipeCategory.FOOD,
                        nukaItem("cooked_brahmin_meat"),
                        0.35F,
                        600
                )
                .m_126132_("has_raw_brahmin", m_125977_(nukaItem("raw_brahmin_meat")))
                .m_126140_(pWriter, new ResourceLocation("nukacraft", "cooked_brahmin_from_campfire_cooking"));

        // crushed_aster cooks into cobalt_reagent in 800 ticks, with 0.5 experience. This and the
        // following three cooking steps have no explicit id.
        SimpleCookingRecipeBuilder.m_246179_(
                        Ingredient.m_43929_(ModItems.crushed_aster.get()),
                        RecipeCategory.MISC,
                        ModItems.cobalt_reagent.get(),
                        0.5F,
                        800
                )
                .m_126132_("has_crushed_aster", m_125977_(ModItems.crushed_aster.get()))
                .m_176498_(pWriter);

        // Crushed_ashrose cooks into scarlet_reagent, which is the input of the 1200-tick step at
        // the end.
        SimpleCookingRecipeBuilder.m_246179_(
                        Ingredient.m_43929_(ModItems.Crushed_ashrose.get()),
                        RecipeCategory.MISC,
                        ModItems.scarlet_reagent.get(),
                        0.5F,
                        800
                )
                .m_126132_("has_crushed_ashrose", m_125977_(ModItems.Crushed_ashrose.get()))
                .m_176498_(pWriter);

        // cobalt_reagent cooks for 1200 ticks into undcobaltflux. Together with the step at 716
        // that makes 2000 ticks per unit. A cobalt_flux craft takes seven units, or 14000 ticks.
        SimpleCookingRecipeBuilder.m_246179_(
                        Ingredient.m_43929_(ModItems.cobalt_reagent.get()),
                        RecipeCategory.MISC,
                        ModItems.undcobaltflux.get(),
                        0.5F,
                        1200
                )
                .m_126132_("has_cobalt_reagent", m_125977_(ModItems.cobalt_reagent.get()))
                .m_176498_(pWriter);

        // scarlet_reagent cooks for 1200 ticks into undscarletflux. Seven of these make one
        // scarlet_flux craft.
        SimpleCookingRecipeBuilder.m_246179_(
                        Ingredient.m_43929_(ModItems.scarlet_reagent.get()),
                        RecipeCategory.MISC,
                        ModItems.undscarletflux.get(),
                        0.5F,
                        1200
                )
                .m_126132_("has_scarlet_reagent", m_125977_(ModItems.scarlet_reagent.get()))
                .m_176498_(pWriter);
    }

    // Looks up an item from the nukacraft namespace, falling back to air when it is missing.
    private Item nukaItem(String id) {
        // The lookup runs again on every call, with no caching. An id used in many recipes, such
        // as adhesive, is therefore looked up once per use.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("nukacraft", id));

        // On a null result the method returns Items.f_41852_ instead of throwing, so generation
        // goes on and the recipe is written with that item as its ingredient, result or criterion.
        if (item == null) {
            // The warning goes to standard output on each failed call, so one missing id that
            // appears in several recipes prints several lines.
            System.out.println("WARNING: Item not found: nukacraft:" + id);
            return Items.f_41852_;
        }

        return item;
    }

    /**
     * Builds only a TagKey in the vim namespace from the given path. Which items match is decided
     * by tag data when the recipe is loaded, not here, so a missing or empty tag goes unnoticed
     * during generation.
     */
    private TagKey<Item> vimTag(String path) {
        return ItemTags.create(new ResourceLocation("vim", path));
    }
}
