// The stand-in host's own loader: starts the mods found on the classpath as a client with an integrated server, and lets callers act in its level.
package standin.host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    private static final Dist DIST = Dist.CLIENT;
    private static Host instance;

    private final Path runDir;
    private final List<ClasspathScanner> roots;
    private final Map<String, ModContainer> containers = new LinkedHashMap<>();
    private final RegistryAccess.Frozen registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
    private IntegratedServer server;
    private Map<ResourceLocation, LootTable> lootTables = Map.of();
    private List<Path> dataFiles = List.of();

    private Host(Path runDir, List<ClasspathScanner> roots) {
        this.runDir = runDir;
        this.roots = roots;
    }

    /** Once per JVM (a second call throws); see the project brief for what it fires, in order. */
    public static synchronized Host start(Path runDir, String... otherModIds) {
        if (instance != null) {
            throw new IllegalStateException("The host is already started in this JVM");
        }
        // The event bus logs through log4j's API; without an implementation on the classpath, use its simple console logger.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
        FMLEnvironment.dist = DIST;
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Host.class.getClassLoader();
        }
        Host host = new Host(runDir, ClasspathScanner.modRoots(loader));
        instance = host;
        host.load(loader, otherModIds);
        return host;
    }

    public static Host get() {
        if (instance == null) {
            throw new IllegalStateException("The host is not started");
        }
        return instance;
    }

    private void load(ClassLoader loader, String... otherModIds) {
        // Find the mods and their classes before any mod class runs, so ModList is complete from the start
        Map<ClasspathScanner, List<Class<?>>> classes = new LinkedHashMap<>();
        Set<String> modIds = new LinkedHashSet<>(List.of("minecraft", "neoforge"));
        List<Class<?>> modClasses = new ArrayList<>();
        for (ClasspathScanner root : roots) {
            List<Class<?>> rootClasses = root.classes(loader);
            classes.put(root, rootClasses);
            modIds.addAll(root.declaredModIds());
            for (Class<?> type : rootClasses) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    modIds.add(mod.value());
                    if (Arrays.asList(mod.dist()).contains(DIST)) {
                        modClasses.add(type);
                    }
                }
            }
        }
        modIds.addAll(Arrays.asList(otherModIds));
        ModList.get().standinAddLoaded(modIds);

        // One bus and container per mod id, then the entry classes: common ones before side-only ones
        modClasses.sort(Comparator.comparingInt(type -> type.getAnnotation(Mod.class).dist().length == 2 ? 0 : 1));
        for (Class<?> type : modClasses) {
            String modId = type.getAnnotation(Mod.class).value();
            ModContainer container = containers.computeIfAbsent(modId, id -> new ModContainer(id, BusBuilder.builder().build()));
            construct(type, container);
        }

        for (Map.Entry<ClasspathScanner, List<Class<?>>> root : classes.entrySet()) {
            List<String> declared = root.getKey().declaredModIds();
            for (Class<?> type : root.getValue()) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DIST)) {
                    continue;
                }
                if (subscriber.bus() == EventBusSubscriber.Bus.GAME) {
                    NeoForge.EVENT_BUS.register(type);
                    continue;
                }
                String modId = !subscriber.modid().isEmpty() ? subscriber.modid() : declared.isEmpty() ? "" : declared.get(0);
                ModContainer container = containers.get(modId);
                if (container == null) {
                    throw new IllegalStateException("@EventBusSubscriber " + type.getName() + " names mod '" + modId + "', which has no @Mod class");
                }
                container.getEventBus().register(type);
            }
        }

        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            postToMods(() -> new RegisterEvent(registry.key(), registry));
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            registry.freeze();
        }
        BuiltInRegistries.REGISTRY.freeze();

        postToMods(RegisterCapabilitiesEvent::new);
        for (ModContainer container : containers.values()) {
            // Each config is loaded here from runDir/config before common setup, with no check of
            // its ModConfig type in this loop; NeoForge loads server configs only when a server
            // starts, from that world's serverconfig folder.
            for (ModConfig config : container.standinConfigs()) {
                config.getSpec().standinLoad(config, runDir.resolve("config").resolve(config.getFileName()));
                container.getEventBus().post(new ModConfigEvent.Loading(config));
            }
        }
        // Setup events reach the mods one after another on the calling thread, in the containers'
        // insertion order; NeoForge dispatches common and client setup to mods in parallel on
        // worker threads, with enqueueWork for main-thread work.
        postToMods(FMLCommonSetupEvent::new);
        postToMods(FMLClientSetupEvent::new);
        postToMods(RegisterMenuScreensEvent::new);
    }

    private void postToMods(Supplier<? extends Event> event) {
        for (ModContainer container : containers.values()) {
            container.getEventBus().post(event.get());
        }
    }

    /** Calls the entry class's public constructor, its parameters given by type among IEventBus, ModContainer and Dist. */
    private static void construct(Class<?> type, ModContainer container) {
        Constructor<?>[] constructors = type.getConstructors();
        if (constructors.length != 1) {
            throw new IllegalStateException("Mod class " + type.getName() + " must have exactly one public constructor");
        }
        Constructor<?> constructor = constructors[0];
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            Class<?> parameter = parameterTypes[i];
            // Parameter types must match one of these three exactly; NeoForge's loader also
            // accepts FMLModContainer, which this host rejects as unsupported.
            if (parameter == IEventBus.class) {
                arguments[i] = container.getEventBus();
            } else if (parameter == ModContainer.class) {
                arguments[i] = container;
            } else if (parameter == Dist.class) {
                arguments[i] = DIST;
            } else {
                throw new IllegalStateException("Mod class " + type.getName() + " has a constructor parameter of unsupported type " + parameter.getName());
            }
        }
        try {
            constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod class " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod class " + type.getName(), e);
        }
    }

    /** Loads recipes and loot tables from the mod roots and creates the server's level; a second call returns the running server. */
    public IntegratedServer startServer() {
        if (server != null) {
            return server;
        }
        RecipeManager recipeManager = new RecipeManager(registryAccess);
        recipeManager.replaceRecipes(DataLoader.recipes(roots));
        lootTables = Collections.unmodifiableMap(DataLoader.lootTables(roots, registryAccess));
        IntegratedServer started = new IntegratedServer(registryAccess, recipeManager);
        started.standinSetOverworld(new ServerLevel(recipeManager, registryAccess, RandomSource.create()));
        server = started;
        Minecraft.getInstance().standinSetSingleplayerServer(started);
        return started;
    }

    /** The server's overworld. */
    public ServerLevel level() {
        if (server == null) {
            throw new IllegalStateException("The server is not started");
        }
        return server.overworld();
    }

    /** A player joins: a ServerPlayer in level() at (0.5, 64, 0.5); PlayerLoggedInEvent is posted on the game bus. */
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(level(), name);
        player.setPos(0.5, 64, 0.5);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Places the block as the player looking toward facing would, against the top face at pos (which must hold air); returns the placed state. */
    public BlockState place(ServerPlayer player, BlockPos pos, Block block, Direction facing) {
        if (facing.getAxis().isVertical()) {
            throw new IllegalArgumentException("A player faces a horizontal direction, not " + facing);
        }
        ServerLevel level = level();
        if (!level.getBlockState(pos).isAir()) {
            throw new IllegalStateException("Can't place at " + pos + ": it holds " + level.getBlockState(pos));
        }
        player.setYRot(facing.toYRot());
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        BlockPlaceContext context = new BlockPlaceContext(player, InteractionHand.MAIN_HAND, new ItemStack(block), hit);
        BlockState state = block.getStateForPlacement(context);
        if (state == null) {
            throw new IllegalStateException(block + " refused to be placed at " + pos);
        }
        // The state is set directly: unlike BlockItem placement in the game, the block's
        // setPlacedBy is not called and no item is used up.
        level.setBlock(context.getClickedPos(), state, Block.UPDATE_ALL);
        return level.getBlockState(context.getClickedPos());
    }

    /** Right-clicks the block at pos with an empty hand. */
    public InteractionResult use(ServerPlayer player, BlockPos pos) {
        ServerLevel level = level();
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        // The state's useWithoutItem is called directly, so NeoForge's
        // PlayerInteractEvent.RightClickBlock, which the game posts before a right-click reaches
        // the block, is not posted.
        return level.getBlockState(pos).useWithoutItem(level, player, hit);
    }

    /** n game ticks of level(): every block entity with a ticker ticks once per tick. */
    public void tick(int n) {
        ServerLevel level = level();
        for (int i = 0; i < n; i++) {
            // Each step calls only tickBlockEntities; nothing in this loop ticks entities or runs
            // scheduled or random block ticks, which a game tick also does.
            level.tickBlockEntities();
        }
    }

    /** Breaks the block at pos and returns the stacks dropped as item entities meanwhile. */
    public List<ItemStack> breakBlock(BlockPos pos) {
        ServerLevel level = level();
        int before = level.entities().size();
        // No player is passed, so NeoForge's BlockEvent.BreakEvent, which the game posts when a
        // player breaks a block, is not fired.
        level.destroyBlock(pos, true);
        List<ItemStack> drops = new ArrayList<>();
        List<Entity> entities = level.entities();
        for (Entity entity : entities.subList(before, entities.size())) {
            if (entity instanceof ItemEntity item) {
                drops.add(item.getItem());
            }
        }
        return drops;
    }

    /** Opens, through the registered screen constructor, the screen of the player's open menu and inits it at 427 x 240. */
    public Screen openScreen(ServerPlayer player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            throw new IllegalStateException(player.getScoreboardName() + " has no open menu");
        }
        return openScreen(menu, player, player.standinMenuTitle());
    }

    private static <M extends AbstractContainerMenu> Screen openScreen(M menu, ServerPlayer player, Component title) {
        @SuppressWarnings("unchecked")
        MenuType<M> type = (MenuType<M>) menu.getType();
        MenuScreens.ScreenConstructor<M, ?> constructor = MenuScreens.getConstructor(type);
        if (constructor == null) {
            throw new IllegalStateException("No screen is registered for menu type " + BuiltInRegistries.MENU.getKey(type));
        }
        // The screen gets the server player's own menu; in the game the client builds a separate
        // menu through the MenuType's factory from the buffer the server sends, so here both sides
        // share one menu object.
        Screen screen = constructor.create(menu, player.getInventory(), title);
        Minecraft minecraft = Minecraft.getInstance();
        screen.init(minecraft, 427, 240);
        minecraft.setScreen(screen);
        return screen;
    }

    /** Data run: GatherDataEvent (server and client) on each mod bus, then every added provider runs into outDir. */
    public void runData(Path outDir) {
        DataGenerator generator = new DataGenerator(outDir);
        ExistingFileHelper existingFileHelper = new ExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(registryAccess);
        for (ModContainer container : containers.values()) {
            // Both include flags are fixed to true; in a NeoForge data run they follow the run's
            // --client and --server options.
            container.getEventBus().post(new GatherDataEvent(container, generator, existingFileHelper, lookup, true, true));
        }
        try {
            generator.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dataFiles = generator.standinWrittenFiles();
    }

    /** Files the last runData wrote. */
    List<Path> dataFiles() {
        return dataFiles;
    }

    /** Loot tables the server loaded, by id, after LootTableLoadEvent handlers ran. */
    public Map<ResourceLocation, LootTable> lootTables() {
        return lootTables;
    }
}
