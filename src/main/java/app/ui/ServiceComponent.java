/*
 * Keeps the application holder and a provider built from DefaultServiceProvider. It creates
 * AppComponent children that share the same application holder and have this instance as their
 * parent.
 */
package app.ui;

public final class ServiceComponent implements kb.a_2, ob.a_2, ob.e_2, qb.a_2 {
    public final ServiceComponent self = this;
    public final AppComponent3 appComponent;
    public final rb.b_2 serviceProvider;

    public ServiceComponent(AppComponent3 appComponent) {
        this.appComponent = appComponent;
        // Wrapped once in the constructor, so every child sees the same provider.
        this.serviceProvider = rb.a_2.a(new DefaultServiceProvider());
    }

    /**
     * A new activity component under this retained component.
     */
    public final AppComponent activityComponent() {
        return new AppComponent(appComponent, this);
    }
}
