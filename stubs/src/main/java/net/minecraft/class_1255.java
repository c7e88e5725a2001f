// Stand-in for Minecraft 1.20.1's ThreadExecutor: tasks wait for the owner's next tick.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.*;

public class class_1255 implements Executor {

    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void execute(Runnable task) { tasks.add(task); }

    protected void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
