package ui;

/** Stand-in for the ads SDK's full-screen callback: b closed, c failed to show, e shown. */
public interface k_2 {
    void b();

    void c(z1.a_2 adError);

    void e();
}
