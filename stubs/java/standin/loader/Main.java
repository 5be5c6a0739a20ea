// The stand-in game's start: "run <game folder>" loads the mod and runs common setup, printing
// what the mod registered and the config file it loaded; "data <output folder>" loads the mod
// with "run" as its game folder and runs its data generation into the output folder.
package standin.loader;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "run";
        Path folder = Path.of(args.length > 1 ? args[1] : mode).toAbsolutePath();
        if (mode.equals("data")) {
            GameLoader loader = new GameLoader(Path.of("run").toAbsolutePath());
            loader.load();
            loader.runData(folder);
            System.out.println("Data generated into " + folder);
        } else {
            GameLoader loader = GameLoader.start(folder);
            print("Item", ForgeRegistries.ITEMS);
            print("Feature", ForgeRegistries.FEATURES);
            loader.configFiles().forEach(file -> System.out.println("Config: " + file));
        }
    }

    private static void print(String kind, IForgeRegistry<?> registry) {
        for (ResourceLocation id : registry.getKeys()) {
            if (id.m_135827_().equals("vim")) {
                System.out.println(kind + ": " + id);
            }
        }
    }
}
