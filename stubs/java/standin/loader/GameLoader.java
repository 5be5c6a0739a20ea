// Stand-in for Forge's mod loader, doing the game's part for the mod: it finds the @Mod class
// named by mods.toml and constructs it, registers the mod's @Mod.EventBusSubscriber classes on
// their buses, fires the registry events, loads the mod's config files under a game folder, fires
// common setup, and on request runs data generation. NukaCraft's entries come from its stand-in.
package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.nukateam.nukacraft.NukaCraftStandIn;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class GameLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private final Path gameDir;
    private final Set<ResourceLocation> missingNukaCraftEntries = new HashSet<>();
    private Map<String, Mod.EventBusSubscriber.Bus> subscribers = Map.of();
    private final List<Path> configFiles = new ArrayList<>();
    private EventBus modEventBus;
    private Object mod;

    public GameLoader(Path gameDir) {
        this.gameDir = gameDir;
    }

    /** Loads the mod and runs common setup, as a game start does. */
    public static GameLoader start(Path gameDir) {
        GameLoader loader = new GameLoader(gameDir);
        loader.load();
        loader.commonSetup();
        return loader;
    }

    /** Leaves a NukaCraft entry out, as a NukaCraft install without it would. */
    public GameLoader without(String id) {
        missingNukaCraftEntries.add(new ResourceLocation(id));
        return this;
    }

    /** Constructs the mod, registers its subscribers, fires the registry events and loads its configs. */
    public void load() {
        ModInfo info = scanMod();
        MixinHost.start(List.of(info.modId() + ".mixins.json"));

        ((EventBus) MinecraftForge.EVENT_BUS).clear();
        ForgeRegistries.ALL.forEach(IForgeRegistry::clear);
        SpawnPlacements.clear();
        ModLoadingContext.get().configs().forEach(config -> config.getSpec().setConfig(null));
        ModLoadingContext.get().configs().clear();
        Blocks.VANILLA.forEach((path, block) -> ForgeRegistries.BLOCKS.register(new ResourceLocation(path), block));
        Items.VANILLA.forEach((path, item) -> ForgeRegistries.ITEMS.register(new ResourceLocation(path), item));
        NukaCraftStandIn.register(missingNukaCraftEntries);

        modEventBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        ModLoadingContext.get().setActiveModId(info.modId());
        subscribers = info.subscribers();
        try {
            mod = Class.forName(info.modClass()).getConstructor().newInstance();
            for (Map.Entry<String, Mod.EventBusSubscriber.Bus> subscriber : info.subscribers().entrySet()) {
                Class<?> type = Class.forName(subscriber.getKey());
                (subscriber.getValue() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load mod " + info.modId(), e);
        } finally {
            FMLJavaModLoadingContext.set(null);
        }

        ForgeRegistries.ALL.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
        for (ModConfig config : ModLoadingContext.get().configs()) {
            configFiles.add(loadConfig(config));
        }
    }

    /**
     * Starts the Mixin host with the mod's mixin config, once per JVM; load does this too. It must
     * run before any class that a mixin targets has loaded.
     */
    public static void startMixinHost() {
        MixinHost.start(List.of(scanMod().modId() + ".mixins.json"));
    }

    /** Fires common setup on the mod bus, then runs the work it queued. */
    public void commonSetup() {
        List<Runnable> mainThreadWork = new ArrayList<>();
        modEventBus.post(new FMLCommonSetupEvent(mainThreadWork));
        mainThreadWork.forEach(Runnable::run);
    }

    /** Fires data gathering on the mod bus and runs the generator into the output folder. */
    public void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
        modEventBus.post(new GatherDataEvent(generator, lookup, new ExistingFileHelper()));
        generator.run();
    }

    public Object mod() {
        return mod;
    }

    /** Each subscriber class registered, with the bus it is on. */
    public Map<String, Mod.EventBusSubscriber.Bus> subscribers() {
        return subscribers;
    }

    /** The config files loaded, in the order the mod registered them. */
    public List<Path> configFiles() {
        return configFiles;
    }

    /** Reads a config file, writing its defaults and comments where the file lacks them. */
    private Path loadConfig(ModConfig config) {
        Path file = gameDir.resolve("config").resolve(config.getFileName());
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
        if (existed) {
            fileConfig.load();
        }
        if (config.getSpec().setConfig(fileConfig) || !existed) {
            fileConfig.save();
        }
        fileConfig.close();
        return file;
    }

    private static ModInfo scanMod() {
        URL modsToml = GameLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        String modId;
        try (InputStream in = modsToml.openStream()) {
            CommentedConfig toml = TomlFormat.instance().createParser().parse(in);
            List<CommentedConfig> mods = toml.get("mods");
            modId = mods.get(0).get("modId");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Path root;
        try {
            URI uri = modsToml.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // The jar's file system is open already.
                }
            }
            root = Path.of(uri).getParent().getParent();
        } catch (URISyntaxException | IOException e) {
            throw new IllegalStateException(e);
        }
        String modClass = null;
        Map<String, Mod.EventBusSubscriber.Bus> found = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    Map<String, Object> values = new LinkedHashMap<>();
                    for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
                        values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
                    }
                    String type = node.name.replace('/', '.');
                    if (annotation.desc.equals(MOD) && modId.equals(values.get("value"))) {
                        modClass = type;
                    } else if (annotation.desc.equals(SUBSCRIBER) && modId.equals(values.get("modid"))) {
                        String[] bus = (String[]) values.getOrDefault("bus", new String[] {"", "FORGE"});
                        found.put(type, Mod.EventBusSubscriber.Bus.valueOf(bus[1]));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + modsToml);
        }
        return new ModInfo(modId, modClass, found);
    }

    private record ModInfo(String modId, String modClass, Map<String, Mod.EventBusSubscriber.Bus> subscribers) {
    }
}
