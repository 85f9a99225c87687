/*
 * Runs a single-input machine that turns one item in slot 0 into two outputs in slots 1 and 2,
 * with a random extra item in slot 2. Each server tick, tick() asks hasRecipe(), which looks up a
 * matching StorageExtractorRecipe and checks that both outputs fit. If they fit, progress counts
 * up to maxProgress and then craftItem() consumes the input and fills the outputs. Progress is
 * copied into data slot 0 for the menu and saved with the inventory. The WorldlyContainer methods
 * let hoppers feed only valid inputs into slot 0 and pull only from the two output slots.
 */
package com.evrenor.deco_storage.block.entities;

import com.evrenor.deco_storage.recipe.MyRecipeTypes;
import com.evrenor.deco_storage.recipe.StorageExtractorInput;
import com.evrenor.deco_storage.recipe.StorageExtractorRecipe;
import com.evrenor.deco_storage.screen.StorageExtractorMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class StorageExtractorBlockEntity extends BlockEntity implements MenuProvider, WorldlyContainer {
	/**
	 * Three-slot inventory behind both the menu and the container methods. Any change calls
	 * setChanged() so the block entity is marked to be saved. Each slot is capped at 64.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(3)
	{
		@Override
		protected void onContentsChanged(int slot)
		{
			setChanged();
		}

		@Override
		public int getSlotLimit(int slot) {
			return 64;
		}
	};

	private static final int INPUT_SLOT = 0;
   private static final int OUTPUT_SLOT = 1;
	private static final int SECOND_OUTPUT_SLOT = 2;
	private final SimpleContainerData data;
	private int progress = 0;
	/**
	 * Number of ticks a craft takes. It is not saved, so a reload restores only progress and keeps
	 * 78 as the target.
	 */
	private int maxProgress = 78;

	public StorageExtractorBlockEntity(BlockPos pPos, BlockState pBlockState)
	{
		super(ModBlockEntities.STORAGE_EXTRACTOR_BLOCK_ENTITY.get(), pPos, pBlockState);
		// Two data values are shared with StorageExtractorMenu: index 0 is the current progress
		// and index 1 is maxProgress.
		this.data = new SimpleContainerData(2);
		this.data.set(1, maxProgress);
	}

	@Override
	public Component getDisplayName()
	{
		return Component.translatable("block.deco_storage.storage_extractor");
	}

	@Nullable
	@Override
	public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer)
	{
		return new StorageExtractorMenu(pContainerId, pPlayerInventory, this, this.data);
	}

	public ItemStackHandler getItemHandler()
	{
		return itemHandler;
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries)
	{
		super.loadAdditional(tag, registries);
		if (tag.contains("inventory")) {
			itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
		}
		// If the key is missing, getInt yields 0, so data saved without progress starts from zero.
		progress = tag.getInt("storage_extractor.progress");
	}
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries)
	{
		tag.put("inventory", itemHandler.serializeNBT(registries));
		tag.putInt("storage_extractor.progress", progress);
		super.saveAdditional(tag, registries);
	}

	public int getProgress()
	{
		return progress;
	}

	public void tick(Level level, BlockPos pos, BlockState state)
	{
		// Crafting only runs on the server; the client learns progress through the menu data.
		if (level.isClientSide) return;
		// Whenever the recipe disappears or an output cannot take its result, progress drops back
		// to 0, so an interrupted craft starts over.
		if (hasRecipe())
		{
			increaseCraftingProgress();
			data.set(0, progress);
			setChanged();
			if (hasProgressFinished())
			{
				craftItem();
				resetProgress();
			}
		}
		else resetProgress();
	}

	private void resetProgress()
	{
		progress = 0;
		data.set(0, progress);
		setChanged();
	}

	private void craftItem()
	{
		// The recipe is looked up again rather than cached, so a change to the input since
		// hasRecipe() is respected.
		Optional<RecipeHolder<StorageExtractorRecipe>> recipe = getCurrentRecipe();
		if (recipe.isEmpty()) return;
		ItemStack firstResult = recipe.get().value().getFirstOutput();
		ItemStack secondResult = recipe.get().value().getSecondOutput();
		float bonusChance = recipe.get().value().getBonusChance();

		itemHandler.extractItem(INPUT_SLOT, 1, false);
		// A new stack is built from the result item, with a count equal to the existing count plus
		// the result count. For example, 10 already there plus 2 gives 12. This relies on
		// hasRecipe() having checked that slot 1 is empty or holds the same item.
		itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(firstResult.getItem(),
				itemHandler.getStackInSlot(OUTPUT_SLOT).getCount() + firstResult.getCount()));
		// Bonus second output roll
		int additionalCount = secondResult.getCount();
		// nextFloat() is in [0, 1), so a chance of 0 never adds the extra item and 1 always does.
		// With 0.25, about one craft in four puts secondResult's count plus one into slot 2.
		if (level != null && level.getRandom().nextFloat() < bonusChance)
		{
			additionalCount++;
		}
		var secondSlotStack = itemHandler.getStackInSlot(SECOND_OUTPUT_SLOT);
		// An empty slot gets a new stack. Otherwise the existing stack is grown in place, which is
		// why no item check is done here.
		if (secondSlotStack.isEmpty())
		{
			itemHandler.setStackInSlot(SECOND_OUTPUT_SLOT, new ItemStack(secondResult.getItem(), additionalCount));
		}
		else
		{
			secondSlotStack.grow(additionalCount);
		}
		progress++;
		if (progress >= maxProgress) { resetProgress(); }
		data.set(0, progress);
		setChanged();
	}

	private boolean hasRecipe()
	{
		Optional<RecipeHolder<StorageExtractorRecipe>> recipe = getCurrentRecipe();
		if (recipe.isEmpty())
			return false;
		ItemStack firstResult = recipe.get().value().getFirstOutput();
		ItemStack secondResult = recipe.get().value().getSecondOutput();

		// Both outputs must fit before any progress is made, so a craft never leaves items that
		// cannot be placed. The space check counts the possible bonus item with the recipe's base
		// second count.
		boolean canInsertFirst = canInsertAmountIntoOutputSlot(OUTPUT_SLOT, firstResult.getCount())
				&& canInsertItemIntoOutputSlot(OUTPUT_SLOT, firstResult.getItem());
		boolean canInsertSecond = canInsertAmountIntoOutputSlot(SECOND_OUTPUT_SLOT, secondResult.getCount() + (recipe.get().value().getBonusChance() > 0 ? 1 : 0))
				&& canInsertItemIntoOutputSlot(SECOND_OUTPUT_SLOT, secondResult.getItem());

		return canInsertFirst && canInsertSecond;
	}

	private boolean canInsertItemIntoOutputSlot(int slot, Item item)
	{
		var stack = itemHandler.getStackInSlot(slot);
		return stack.isEmpty() || stack.getItem() == item;
	}

	private boolean canInsertAmountIntoOutputSlot(int slot, int count)
	{
		ItemStack stack = itemHandler.getStackInSlot(slot);
		// An empty slot is compared with a flat 64. A filled slot uses its own item's maximum
		// stack size, so 60 items with a max of 64 can take 4 more but not 5.
		if (stack.isEmpty()) {
			return count <= 64;
		}
		return stack.getCount() + count <= stack.getMaxStackSize();
	}
	/**
	 * Returns empty until the block entity has a level. The recipe is matched against the whole
	 * input stack, as it is in slot 0.
	 */
	private Optional<RecipeHolder<StorageExtractorRecipe>> getCurrentRecipe() {
		if (level == null)
		{
			return Optional.empty();
		}
		RecipeManager recipeManager = level.getRecipeManager();
		return recipeManager
				.getRecipeFor(MyRecipeTypes.STORAGE_EXTRACTOR.get(),
						new StorageExtractorInput(itemHandler.getStackInSlot(INPUT_SLOT)), level);
	}
	private boolean hasProgressFinished()
	{
		return progress >= maxProgress;
	}

	private void increaseCraftingProgress()
	{
		progress++;
		data.set(0, progress);
		setChanged();
	}

	/**
	 * Copies all three slots into a temporary container so that Containers.dropContents can spill
	 * them at this block's position.
	 */
	public void drops()
	{
		SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
		for (int i = 0; i < itemHandler.getSlots(); i++)
		{
			inventory.setItem(i, itemHandler.getStackInSlot(i));
		}
		Containers.dropContents(this.level, this.worldPosition, inventory);
	}

	// Handle the WorldlyContainer interfaces for hopper interaction
	@Override
	public int getContainerSize() {
		return itemHandler.getSlots();
	}

	@Override
	public boolean isEmpty() {
		for (int i = 0; i < itemHandler.getSlots(); i++) {
			if (!itemHandler.getStackInSlot(i).isEmpty()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return itemHandler.getStackInSlot(slot);
	}

	@Override
	//this triggers when an output triggers to remove items from them
	public ItemStack removeItem(int index, int count) {
		// Goes through extractItem with simulate set to false, so items really leave the slot and
		// onContentsChanged marks the entity changed.
		return itemHandler.extractItem(index, count, false);
	}

	@Override
	public ItemStack removeItemNoUpdate(int index) {
		// The stack is taken out before the slot is cleared, so the caller receives the item that
		// was there.
		ItemStack stack = itemHandler.getStackInSlot(index);
		itemHandler.setStackInSlot(index, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		itemHandler.setStackInSlot(index, stack);
	}

	@Override
	public boolean stillValid(Player player) {
		if (this.level == null) {
			return false;
		}

		// A squared distance of 64 means the player must be within 8 blocks of the block's center
		// to keep the menu open.
		return player.distanceToSqr(
				worldPosition.getX() + 0.5,
				worldPosition.getY() + 0.5,
				worldPosition.getZ() + 0.5
		) <= 64.0;
	}

	@Override
	public void clearContent() {
		for (int i = 0; i < itemHandler.getSlots(); i++) {
			itemHandler.setStackInSlot(i, ItemStack.EMPTY);
		}
	}

	private boolean isValidInput(ItemStack stack)
	{
		if (stack.isEmpty() || level == null) return false;

		var rm = level.getRecipeManager();
		// Checks a one-item copy so that the answer depends only on the item type, not on how many
		// are being inserted.
		return rm.getRecipeFor(
				MyRecipeTypes.STORAGE_EXTRACTOR.get(),
				new StorageExtractorInput(stack.copyWithCount(1)),
				level
		).isPresent();
	}

	/**
	 * The same array is returned for every face, so callers share one instance.
	 */
	private static final int[] ALL_SLOTS = new int[] { INPUT_SLOT, OUTPUT_SLOT, SECOND_OUTPUT_SLOT };

	@Override
	public int[] getSlotsForFace(Direction direction) {
		// All faces can access all slots
		return ALL_SLOTS;
	}

	/**
	 * Restricts automated insertion to slot 0 and to items that some extractor recipe accepts, so
	 * hoppers can never fill the output slots.
	 */
	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack,@Nullable Direction direction)
	{
		// Inputs can come from any face, but only input slot
		return slot == INPUT_SLOT && isValidInput(stack);
	}

	/**
	 * The input slot is never exposed for extraction, so hoppers below cannot pull back
	 * unprocessed items.
	 */
	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction)
	{
		// Outputs can extract from any face for output slots
		return slot == OUTPUT_SLOT || slot == SECOND_OUTPUT_SLOT;
	}
}
