package app.stream2;

/** A map key made of two or three classes (Glide's MultiClassKey). */
public class MultiClassKey extends com.bumptech.glide.util.MultiClassKey {
    public MultiClassKey(Class first, Class second, Class third) {
        super(first, second, third);
    }
}
