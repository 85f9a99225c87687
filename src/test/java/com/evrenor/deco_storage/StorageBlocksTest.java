/*
 * Places every kind of filled and empty storage block in the host's level, once for each
 * horizontal direction. Each placement checks that FACING points back at the player and that the
 * shape matches. Filled blocks must also carry the right block entity, stored item, capacity and
 * name, and empty blocks must turn correctly under rotate and mirror. placeFacingPlayer does the
 * placing and shape checks for both tests. The static nextX counter gives every placement in the
 * class its own position.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.evrenor.deco_storage.block.ModBlocks;
import com.evrenor.deco_storage.block.entities.BarrelBlockEntity;
import com.evrenor.deco_storage.block.entities.BasketBlockEntity;
import com.evrenor.deco_storage.block.entities.CrateBlockEntity;
import com.evrenor.deco_storage.block.entities.HangerBlockEntity;
import com.evrenor.deco_storage.block.entities.TrayBlockEntity;
import com.evrenor.decorative_core.OverlayRenderer.DisplayableStorage;
import com.evrenor.decorative_core.block.entity.AbstractStorageBlockEntity;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** The filled and empty storage blocks, placed in the host's level by a player. */
class StorageBlocksTest {
    /**
     * A full unit cube, the shape of every block except the hanger.
     */
    private static final AABB FULL = new AABB(0, 0, 0, 1, 1, 1);
    /**
     * The hanger is a plate from 10/16 up to the top, 2/16 thick and centred at 7/16 to 9/16
     * across z when it faces north or south. HANG_EW is the same plate turned onto the x axis.
     */
    private static final AABB HANG_NS = new AABB(0, 10 / 16.0, 7 / 16.0, 1, 1, 9 / 16.0);
    private static final AABB HANG_EW = new AABB(7 / 16.0, 10 / 16.0, 0, 9 / 16.0, 1, 1);
    private static final List<Direction> FACINGS = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    private static ServerPlayer player;
    /**
     * Starts at 0, so the first placement lands at x 2.
     */
    private static int nextX;

    /**
     * Pairs a block with its expected block entity class, the registry id of its stored item, its
     * display name and whether it uses the hanging shape.
     */
    record Kind(Block block, Class<?> entity, String item, String name, boolean hanging) {}

    @BeforeAll
    static void start() throws Exception {
        Host.start(Files.createTempDirectory("storage-blocks")).startServer();
        player = Host.get().login("Steve");
    }

    /** Places the block as a player facing `facing`; checks FACING points back at the player and the shape. */
    private static BlockPos placeFacingPlayer(Block block, Direction facing, boolean hanging) {
        // Stepping by 2 leaves one empty block between placements, so neighbouring blocks cannot
        // affect each other's state.
        BlockPos pos = new BlockPos(nextX += 2, 64, 0);
        BlockState state = Host.get().place(player, pos, block, facing);
        // A player facing NORTH should get a block whose FACING is SOUTH, pointing back toward the
        // player.
        Direction expected = facing.getOpposite();
        assertEquals(expected, state.getValue(HorizontalDirectionalBlock.FACING), block + " facing " + facing);
        // The shape follows the resulting FACING axis: EAST or WEST gives HANG_EW, thin in x, and
        // NORTH or SOUTH gives HANG_NS.
        AABB shape = !hanging ? FULL : expected.getAxis() == Direction.Axis.X ? HANG_EW : HANG_NS;
        assertEquals(shape, state.getShape(Host.get().level(), pos).bounds(), block + " shape facing " + expected);
        return pos;
    }

    @Test
    void filledBlockFacesPlayerAndHoldsItsItem() {
        List<Kind> kinds = List.of(
                new Kind(ModBlocks.BARREL_WITH_CARROTS.get(), BarrelBlockEntity.class, "minecraft:carrot", "Barrel", false),
                new Kind(ModBlocks.TRAY_WITH_IRON_INGOTS.get(), TrayBlockEntity.class, "minecraft:iron_ingot", "Tray", false),
                new Kind(ModBlocks.CRATE_WITH_APPLES.get(), CrateBlockEntity.class, "minecraft:apple", "Crate", false),
                new Kind(ModBlocks.BASKET_WITH_COOKIES.get(), BasketBlockEntity.class, "minecraft:cookie", "Basket", false),
                new Kind(ModBlocks.HANGING_LEATHER.get(), HangerBlockEntity.class, "minecraft:leather", "Hanger", true));
        ServerLevel level = Host.get().level();
        for (Kind kind : kinds) {
            for (Direction facing : FACINGS) {
                BlockPos pos = placeFacingPlayer(kind.block(), facing, kind.hanging());
                // assertInstanceOf returns the entity, so the casts below are checked first.
                Object entity = assertInstanceOf(kind.entity(), level.getBlockEntity(pos));
                assertEquals(ResourceLocation.parse(kind.item()), ((AbstractStorageBlockEntity) entity).getStoredItem(), kind.name());
                // Every filled kind reports a capacity of 256.
                assertEquals(256, ((DisplayableStorage) entity).getMaxCount(), kind.name());
                assertEquals(kind.name(), ((DisplayableStorage) entity).getDisplayName().getString());
            }
        }
    }

    @Test
    void emptyBlockFacesPlayerAndTurnsWithRotateAndMirror() {
        List<Block> empties = List.of(ModBlocks.EMPTY_BARREL.get(), ModBlocks.EMPTY_TRAY.get(),
                ModBlocks.EMPTY_CRATE.get(), ModBlocks.EMPTY_BASKET.get(), ModBlocks.HANGER.get());
        for (Block block : empties) {
            // Only the empty hanger uses the hanging shape among the empty blocks.
            boolean hanging = block == ModBlocks.HANGER.get();
            for (Direction facing : FACINGS) {
                placeFacingPlayer(block, facing, hanging);
            }
            // Starting from EAST: clockwise gives SOUTH, counterclockwise gives NORTH, FRONT_BACK
            // swaps east and west to give WEST, and LEFT_RIGHT only swaps north and south, so EAST
            // stays.
            BlockState east = block.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, Direction.EAST);
            assertEquals(Direction.SOUTH, east.rotate(Rotation.CLOCKWISE_90).getValue(HorizontalDirectionalBlock.FACING), block + " rotate");
            assertEquals(Direction.NORTH, east.rotate(Rotation.COUNTERCLOCKWISE_90).getValue(HorizontalDirectionalBlock.FACING), block + " rotate");
            assertEquals(Direction.WEST, east.mirror(Mirror.FRONT_BACK).getValue(HorizontalDirectionalBlock.FACING), block + " mirror");
            assertEquals(Direction.EAST, east.mirror(Mirror.LEFT_RIGHT).getValue(HorizontalDirectionalBlock.FACING), block + " mirror");
        }
    }
}
