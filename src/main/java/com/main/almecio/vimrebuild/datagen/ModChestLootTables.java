/*
 * Generates chest loot tables as data. One method builds fourteen tables and passes each one to
 * the writer it receives, keyed by a "nukacraft" id under "chests/". Item entries come from two
 * sources: names looked up in the Forge item registry through nukaItem, and items from ModItems
 * fetched with get(). Every table is a single pool with a uniform or constant roll count, except
 * chest_on_floor, which adds a second pool behind a chance condition. Name lookups run while the
 * tables are being built, so the registry must already hold those names when generation runs; any
 * name it lacks becomes the fallback item instead.
 */
package com.main.almecio.vimrebuild.datagen;

import com.main.almecio.vimrebuild.item.ModItems;

import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemDamageFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so every call to the generation method rebuilds all tables from scratch and
 * gives the same result for the same registry contents. Two private helpers supply the pieces.
 * nukaLoc turns a path into the id each table is written under, and nukaItem turns a bare item
 * name into an Item. Both use the same fixed namespace, so a table's id and its name-based items
 * always share that namespace.
 */
public class ModChestLootTables implements LootTableSubProvider {

    /**
     * Each table is built the same way. A LootTable builder gets a LootPool whose roll count is a
     * UniformGenerator range or a ConstantValue. Each entry is a LootItem with an integer passed
     * to m_79707_, plus optional count or damage functions and optional chance conditions. Entry
     * integers are relative within one pool. In vault_chest_common they total 56
     * (4+4+8+8+5+8+10+4+1+4), so scrap's 10 is the largest share. pipboy has only 1 of 56 and also
     * a 0.05 chance condition, which makes it the rarest pick there. The overseer table fixes
     * classic10mm's damage value at a constant 1.0 instead of a range.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> writer) {

        // =========================================================================
        // VAULT — Loot speciali per i bunker
        // =========================================================================

        // vault_chest_common: loot comune del bunker
        writer.accept(nukaLoc("chests/vault_chest_common"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 6.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_dweller_chest")).m_79707_(4)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_dweller_leggins")).m_79707_(4)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(6.0F, 16.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round38")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(8.0F, 20.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("abraxo_cleaner")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("prewarmoney")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 10.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("scrap")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 8.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("adhesive")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("pipboy")).m_79707_(1)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f)))
                        .m_79076_(LootItem.m_79579_(ModItems.empty_iv_bag.get()).m_79707_(4))));

        // vault_chest_rare: loot scientifico del bunker
        writer.accept(nukaLoc("chests/vault_chest_rare"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("nuclear_mat")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("optofiber")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("composite")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("fusion_core")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(nukaItem("fusion_cell")).m_79707_(6)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(15.0F, 30.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round45")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(10.0F, 25.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_science_chest")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.9F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_science_leggins")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.9F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(ModItems.stimpack_workaround.get()).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModItems.cobalt_reagent.get()).m_79707_(2))));

        // vault_armory_common: loot armeria del bunker
        writer.accept(nukaLoc("chests/vault_armory_common"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("pistol10mm")).m_79707_(5)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.8F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("security_baton")).m_79707_(5)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.8F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("combat_knife")).m_79707_(4)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.75F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(12)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(16.0F, 32.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("shotshell")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(8.0F, 16.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round38")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(12.0F, 24.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_security_helmet")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("vault_security_chest")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))));

        // vault_armory_rare: loot armeria avanzata del bunker
        writer.accept(nukaLoc("chests/vault_armory_rare"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("laser_rifle")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("laser_pistol")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.85F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("shotgun")).m_79707_(3)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.8F, 0.95F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("grenade")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("dynamite_stick")).m_79707_(3)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f)))
                        .m_79076_(LootItem.m_79579_(nukaItem("fusion_cell")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(30.0F, 60.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("shotshell")).m_79707_(6)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(10.0F, 20.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round45")).m_79707_(6)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(15.0F, 30.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round5mm")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(50.0F, 100.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("missile")).m_79707_(4)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("combat_chest")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.9F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("combat_helmet")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.9F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("combat_leggins")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.9F, 1.0F))))));

        // overseer_chest: loot eccezionale del bunker dell'Overseer
        writer.accept(nukaLoc("chests/overseer_chest"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 6.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("cap")).m_79707_(20)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(100.0F, 500.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("classic10mm")).m_79707_(5)
                                .m_79078_(SetItemDamageFunction.m_165430_(ConstantValue.m_165692_(1.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(20.0F, 50.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("pipboy")).m_79707_(10))
                        .m_79076_(LootItem.m_79579_(nukaItem("holotape_gold")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.doctors_bag.get()).m_79707_(2))));

        // vault_cabinet rolls 2 to 4 times. Its integers total 31 (8+6+3+3+5+3+2+1), with
        // abraxo_cleaner the most likely at 8 of 31 and round10mm the least at 1 of 31. Only the
        // two ammo entries carry a count function (4 to 10 and 4 to 8). Every other entry has no
        // count function, so it adds a single item per pick. No entry here has a damage function
        // or chance condition, so each listed item can be picked on any roll.
        writer.accept(nukaLoc("chests/vault_cabinet"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0F, 4.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("abraxo_cleaner")).m_79707_(8))
                        .m_79076_(LootItem.m_79579_(nukaItem("prewarmoney")).m_79707_(6))
                        .m_79076_(LootItem.m_79579_(nukaItem("stimpak")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("radx")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("antisept")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.empty_doctors_bag.get()).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("round38")).m_79707_(2)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 10.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(1)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 8.0F))))));

        // vault_food: cibo del bunker
        writer.accept(nukaLoc("chests/vault_food"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 6.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("cram")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("blamco")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("dandy_boy_apples")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("chips")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("nuka_cola")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("steelbowl")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("spices")).m_79707_(2))));

        // =========================================================================
        // WASTELAND
        // =========================================================================

        writer.accept(nukaLoc("chests/medicine_common"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("stimpak")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("super_stimpak")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(nukaItem("radaway")).m_79707_(6))
                        .m_79076_(LootItem.m_79579_(nukaItem("radx")).m_79707_(6))
                        .m_79076_(LootItem.m_79579_(nukaItem("glowing_blood")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("antisept")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("rubber")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModItems.doctors_bag.get()).m_79707_(2))));

        // fridge_common rolls 2 to 4 times over integers totalling 22 (6+3+4+3+3+2+1).
        // dirty_water_bucket leads with 6 of 22, and the ModItems Vim entry is the smallest at 1
        // of 22. No entry has a count, damage or chance function, so each pick yields exactly one
        // item of the chosen kind. Changing any single integer shifts the odds of every other
        // entry, because the shares are relative to this pool's total.
        writer.accept(nukaLoc("chests/fridge_common"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0F, 4.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("dirty_water_bucket")).m_79707_(6))
                        .m_79076_(LootItem.m_79579_(nukaItem("nuka_cola")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("muttfruit")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("raw_brahmin_meat")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("raw_radroach_meat")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("cram")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.Vim.get()).m_79707_(1))));

        // fridge_rare has the same roll range and the same integer total (22 = 5+3+3+4+4+3) as
        // fridge_common. This makes them easy to compare: Vim rises from 1 of 22 there to 3 of 22
        // here, three times the share. cooked_brahmin_meat is the only entry with a condition. Its
        // 0.5 random chance is tested in addition to its integer, so it turns up less often than
        // its 3 of 22 alone would give.
        writer.accept(nukaLoc("chests/fridge_rare"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0F, 4.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("nuka_cola")).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(nukaItem("nuka_frutti")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("cooked_brahmin_meat")).m_79707_(3)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f)))
                        .m_79076_(LootItem.m_79579_(nukaItem("blamco")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("cakes")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModItems.Vim.get()).m_79707_(3))));

        // wasteland_surprise: this table has the highest lower bound of the pool ranges here (4 to
        // 7). Its entry integers total 84, with scrap holding the largest (15 of 84). Worn gear
        // here keeps between 0.3 and 0.9 of its durability, well below the 0.75 to 1.0 spans used
        // in the vault tables.
        writer.accept(nukaLoc("chests/wasteland_surprise"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(4.0F, 7.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("scrap")).m_79707_(15)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("ashdust")).m_79707_(8))
                        .m_79076_(LootItem.m_79579_(nukaItem("cap")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 15.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round38")).m_79707_(8)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(5.0F, 15.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("steel_balls")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(5.0F, 15.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 12.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("shotshell")).m_79707_(4)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 6.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("pipepistol")).m_79707_(5)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.4F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("piperevolver")).m_79707_(4)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.4F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("baseball_bat")).m_79707_(5)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.3F, 0.8F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("machete")).m_79707_(4)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.4F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("molotov")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("raiders_chest")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.5F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("leather_chest")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.5F, 0.9F))))
                        .m_79076_(LootItem.m_79579_(ModItems.Ultracite_Powder.get()).m_79707_(3))));

        // wasteland_chest_rare rolls 3 to 5 times over integers totalling 33
        // (5+2+4+1+5+5+2+2+1+2+2+2). mini_nuke pairs the smallest integer, 1, with a 0.10 chance
        // condition, so it is the least likely entry here. The three heavy weapons
        // (missile_launcher, minigun, flamer) all keep 0.2 to 0.6 of their durability, lower than
        // every span in wasteland_surprise. The round5mm count of 50 to 150 is the widest count
        // range in this pool, ahead of fuel's 30 to 100.
        writer.accept(nukaLoc("chests/wasteland_chest_rare"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("adhesive")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("fusion_core")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(nukaItem("missile")).m_79707_(4)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("mini_nuke")).m_79707_(1)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.10f)))
                        .m_79076_(LootItem.m_79579_(nukaItem("fuel")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(30.0F, 100.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("round5mm")).m_79707_(5)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(50.0F, 150.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("cannonball")).m_79707_(2)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 6.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("missile_launcher")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.2F, 0.6F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("minigun")).m_79707_(1)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.2F, 0.6F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("flamer")).m_79707_(2)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.2F, 0.6F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("uranium_ingot")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.undcobaltflux.get()).m_79707_(2))));

        // radiotower_cabinet rolls 2 to 5 times over integers totalling 38
        // (10+2+4+8+3+2+3+2+2+1+1). prewarmoney dominates at 10 of 38 and also has a count range
        // of 1 to 8. pistol10mm has 1 of 38 and the lowest durability span in this method, 0.1 to
        // 0.4, below the 0.2 to 0.6 used for heavy weapons. round10mm and fusion_cell share both
        // an integer of 2 and a count range of 4 to 10, so they are equally likely and yield the
        // same amounts.
        writer.accept(nukaLoc("chests/radiotower_cabinet"),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0F, 5.0F))
                        .m_79076_(LootItem.m_79579_(nukaItem("prewarmoney")).m_79707_(10)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 8.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("holotape_white")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(nukaItem("adhesive")).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(nukaItem("scrap")).m_79707_(8))
                        .m_79076_(LootItem.m_79579_(nukaItem("spring")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("adncan")).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(nukaItem("copperwires")).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(nukaItem("round10mm")).m_79707_(2)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 10.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("fusion_cell")).m_79707_(2)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 10.0F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("pistol10mm")).m_79707_(1)
                                .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.1F, 0.4F))))
                        .m_79076_(LootItem.m_79579_(nukaItem("radx")).m_79707_(1))));

        // chest_on_floor: loot misto, più un secondo pool casuale di secchi colorati
        writer.accept(nukaLoc("chests/chest_on_floor"),
                LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(nukaItem("prewarmoney")).m_79707_(3))
                                .m_79076_(LootItem.m_79579_(nukaItem("scrap")).m_79707_(5))
                                .m_79076_(LootItem.m_79579_(nukaItem("round38")).m_79707_(4)
                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 12.0F))))
                                .m_79076_(LootItem.m_79579_(nukaItem("shotshell")).m_79707_(2)
                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 6.0F))))
                                .m_79076_(LootItem.m_79579_(nukaItem("pipepistol")).m_79707_(2)
                                        .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.5F, 0.9F))))
                                .m_79076_(LootItem.m_79579_(nukaItem("crowbar")).m_79707_(2)
                                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                                        .m_79078_(SetItemDamageFunction.m_165430_(UniformGenerator.m_165780_(0.5F, 0.9F))))
                                .m_79076_(LootItem.m_79579_(nukaItem("oil")).m_79707_(3))
                                .m_79076_(LootItem.m_79579_(ModItems.Ultracite_Powder.get()).m_79707_(2)))
                        .m_79161_(
                                LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1))
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3f))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_red")))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_blue")))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_green")))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_yellow")))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_black")))
                                .m_79076_(LootItem.m_79579_(nukaItem("bucket_white")))));
    }

    /**
     * The annotation silences deprecation warnings raised inside this method only. It does not
     * change how the lookup behaves. Every table entry built with this helper resolves its Item
     * here, once, while the tables are being constructed.
     */
    @SuppressWarnings("deprecation")
    private Item nukaItem(String name) {
        // Builds the registry key from the fixed namespace and the given name, so a name such as
        // "round10mm" becomes nukacraft:round10mm. The name must match the registered path
        // exactly, because no case folding or trimming is done. A mistyped name is not caught
        // here; it reaches the containsKey check below and takes the fallback branch.
        ResourceLocation loc = new ResourceLocation("nukacraft", name);
        // Checking containsKey first splits the cases without relying on what getValue returns for
        // an absent key. Any name the registry lacks at this moment goes down this branch. That
        // includes a misspelled name, or every name at once if the registry has not been filled
        // when the tables are built.
        if (!ForgeRegistries.ITEMS.containsKey(loc)) {
            // On a missing name, the table still builds and the entry stays in its pool with its
            // integer and functions. It just produces this fallback item, so the other entries'
            // shares are unchanged.
            return Items.f_41852_; // AIR
        }
        // This is only reached after containsKey confirmed the key, so getValue here is a lookup
        // of a name known to be present.
        return ForgeRegistries.ITEMS.getValue(loc);
    }

    /**
     * Turns a table path such as "chests/vault_food" into the id nukacraft:chests/vault_food,
     * which is the key the writer receives. All fourteen paths passed to this helper in the method
     * above are distinct, so no two tables share an id. A repeated path would hand the writer two
     * builders under one id.
     */
    private ResourceLocation nukaLoc(String path) {
        // Uses the same namespace literal as nukaItem. Changing it in one helper but not the other
        // would write the tables under a different namespace from the items they look up.
        return new ResourceLocation("nukacraft", path);
    }
}
