package cpw.mods.fml.common.event;

// Stand-in for the mod loader's initialization event, fired after pre-initialization.
public class FMLInitializationEvent {
}
