package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for the mod loader's Mod annotation.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
