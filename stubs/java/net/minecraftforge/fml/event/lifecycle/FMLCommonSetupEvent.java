// Stand-in for Forge's FMLCommonSetupEvent: setup on the mod bus, with work queued for the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public FMLCommonSetupEvent(List<Runnable> mainThreadWork) {
        this.mainThreadWork = mainThreadWork;
    }

    /** Queues work that the loader runs on its own thread once every listener has run. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        mainThreadWork.add(() -> {
            work.run();
            done.complete(null);
        });
        return done;
    }
}
