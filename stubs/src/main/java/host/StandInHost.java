package host;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.world.biome.BiomeGenBase;

// Stand-in for the game and its loader. Arguments: the mod's class and the game folder.
public class StandInHost {

    public static void main(String[] args) throws Exception {
        // The loader shows INFO; log4j's default shows only errors.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        load(Class.forName(args[0]), new File(args[1]));
        // Asks every biome for trees as world generation does.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome != null) System.out.println(biome.field_76791_y + " (" + biome.field_76756_M + ", "
                + biome.getClass().getSimpleName() + "): " + countTrees(biome, new Random(), 1000));
        }
    }

    // Creates the mod and calls its event handlers, pre-initialization first.
    public static void load(Class<?> modClass, File gameDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
        Object instance = modClass.newInstance();
        for (Object event : new Object[] {new FMLPreInitializationEvent(mod.modid(), new File(gameDir, "config")),
                new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)
                        && method.getParameterTypes()[0] == event.getClass()) method.invoke(instance, event);
            }
        }
    }

    // Asks the biome for a tree so many times and counts each generator class.
    public static Map<String, Integer> countTrees(BiomeGenBase biome, Random random, int times) {
        Map<String, Integer> counts = new TreeMap<>();
        for (int i = 0; i < times; i++) counts.merge(biome.func_150567_a(random).getClass().getSimpleName(), 1, Integer::sum);
        return counts;
    }
}
