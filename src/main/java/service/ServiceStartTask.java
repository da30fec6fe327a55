package service;

/** The background start of a ServiceLauncher's service, built as (launcher, mode) in e0_2 branch 9. */
public final class ServiceStartTask implements Runnable {
    public final ServiceLauncher launcher;
    public final int mode;

    public ServiceStartTask(ServiceLauncher launcher, int mode) {
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public void run() {
        launcher.startService();
    }
}
