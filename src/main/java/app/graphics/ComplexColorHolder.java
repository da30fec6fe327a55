package app.graphics;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * A color that may be a gradient shader, a color state list or a plain color (AndroidX
 * ComplexColorCompat): shader for a gradient, colorStateList for a selector, color otherwise and as
 * the default color of a selector.
 */
public final class ComplexColorHolder {
    @Nullable
    public final Shader shader;
    @Nullable
    public final ColorStateList colorStateList;
    public final int color;

    public ComplexColorHolder(@Nullable Shader shader, @Nullable ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /**
     * Inflates a gradient or selector color resource (ComplexColorCompat.inflate); throws as it does
     * for other XML.
     */
    public static ComplexColorHolder inflate(Resources resources, int resId, @Nullable Resources.Theme theme) throws Exception {
        ComplexColorCompat complexColor = ComplexColorCompat.inflate(resources, resId, theme);
        if (complexColor.isGradient()) {
            return new ComplexColorHolder(complexColor.getShader(), null, complexColor.getColor());
        }
        return new ComplexColorHolder(null, ResourcesCompat.getColorStateList(resources, resId, theme), complexColor.getColor());
    }
}
