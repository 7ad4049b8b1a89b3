package androidx.databinding;

/**
 * Written by hand in place of the interface that the Android Gradle plugin generates; it lists the
 * app's instance binding adapters, and the app has none.
 */
public interface DataBindingComponent {
}
