/*
 * Starts the sound physics mod by calling preInit and then init, with the config at
 * run/config/soundphysics.cfg. It then registers the explosion sounds only if the sound
 * subscriber's mod id matches one of the two declared @Mod ids, and prints how many were
 * registered. Finally it plays each FAMILY POWER pair at 0, 64, 0 on a server world.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.brivenia.soundphysics.SoundPhysicsServer;
import com.quarizo.explosion.ExplosionGlass;
import com.quarizo.explosion.sound.TntExplosionSounds;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Example start: does Forge's part on a dedicated server, and no more. Arguments are pairs
 * FAMILY POWER, each played once on a server world.
 */
public class DedicatedServer {

    public static void main(String[] args) {
        SoundPhysicsServer soundPhysics = new SoundPhysicsServer();
        soundPhysics.preInit(new FMLPreInitializationEvent(new File("run/config/soundphysics.cfg")));
        soundPhysics.init(new FMLInitializationEvent());

        Set<String> modids = new HashSet<>();
        for (Class<?> mod : new Class<?>[]{SoundPhysicsServer.class, ExplosionGlass.class}) {
            modids.add(mod.getAnnotation(Mod.class).modid());
        }
        List<SoundEvent> registered = new ArrayList<>();
        if (modids.contains(TntExplosionSounds.class.getAnnotation(Mod.EventBusSubscriber.class).modid())) {
            // The event's registry is registered::add, so every event the handler registers is
            // appended to the list.
            TntExplosionSounds.registerSoundEvents(new RegistryEvent.Register<>(registered::add));
        }
        System.out.println(registered.size() + " sound events registered");

        World world = new World(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Arguments are read two at a time, and an unpaired last argument is skipped, so FAR 3
        // CLOSE plays only FAR at power 3. An unknown family makes valueOf throw, and a power that
        // is not a number makes parseInt throw.
        for (int i = 0; i + 1 < args.length; i += 2) {
            TntExplosionSounds.Family family = TntExplosionSounds.Family.valueOf(args[i]);
            // Volume 4 and pitch 1 are the same for every pair.
            TntExplosionSounds.play(world, pos, family, Integer.parseInt(args[i + 1]), 4, 1);
        }
    }
}
