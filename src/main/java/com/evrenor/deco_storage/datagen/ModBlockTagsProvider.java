/*
 * Generates the mod's block tags during data generation. It builds a mod-specific axe-mineable tag
 * from every block listed in ModBlocks.AXE_MINEABLE, plus a set of block ids added as optional
 * entries. It then nests that tag inside the vanilla mineable-with-axe tag, so the listed blocks
 * count as axe tools' blocks without each one being added there directly.
 */
package com.evrenor.deco_storage.datagen;

import com.evrenor.deco_storage.block.ModBlocks;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagsProvider extends BlockTagsProvider {
	/**
	 * Public so other code can refer to the same tag id, deco_storage:axe_mineable, instead of
	 * rebuilding it.
	 */
	public static final TagKey<Block> DS_AXE_MINEABLE = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("deco_storage", "axe_mineable"));

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Tag files are written under the deco_storage namespace.
        super(output, lookupProvider, "deco_storage", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Mod tag holding all axe-mineable blocks
        var dsAxe = this.tag(DS_AXE_MINEABLE);

		// Each supplier is resolved with get() while tags are generated, so every entry in
		// AXE_MINEABLE must be a registered block by then.
		for (Supplier<? extends Block> sup : ModBlocks.AXE_MINEABLE) {
			dsAxe.add(sup.get());
		}

		// optional crop variants (avoid build-time errors if not present)
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_rice"));
		// Optional entries are written as not required, so the tag still loads when a listed block
		// does not exist in the game.
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_tomatoes"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_cabbage"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_onions"));

		dsAxe.addOptional(ResourceLocation.parse("deco_storage:basket_with_tomatoes"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:basket_with_onions"));

		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_rice"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_tomatoes"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_cabbage"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_onions"));

		//Create additions
		// barrel variants
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_raw_zinc"));

		// tray variants (trays)
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_zinc_ingots"));
		// Each optional id must parse as a valid location; ResourceLocation.parse throws at
		// generation time on malformed text.
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_brass_ingots"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_andesite_ingots"));

		// These ids are plain strings, not checked against any registry, so a misspelled id is
		// written into the tag without complaint.
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_copper_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_zinc_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_brass_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:barrel_with_rose_quartz"));

		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_copper_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_zinc_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_brass_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:crate_with_rose_quartz"));

		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_copper_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_zinc_nuggets"));
		dsAxe.addOptional(ResourceLocation.parse("deco_storage:tray_with_brass_nuggets"));


        // Vanilla axe-mineable tag includes the mod tag
        tag(BlockTags.MINEABLE_WITH_AXE).addTag(DS_AXE_MINEABLE);
    }

    /**
     * The name identifies this provider in data-generation output and logs; it does not change the
     * generated tags.
     */
    @Override
    public String getName() {
        return "Deco Storage Block Tags (NeoForge 1.21.1)";
    }
}
