package app.text;

import androidx.media3.common.text.Cue;

/**
 * A subtitle cue being built (media3 Cue.Builder) with its text and text size as the helpers name
 * them: absoluteSize is the size value, sizeUnit its type (Cue.TEXT_SIZE_TYPE_*).
 */
public final class TextSizeHolder {
    public final Cue.Builder builder;

    public TextSizeHolder(Cue.Builder builder) {
        this.builder = builder;
    }

    public float getAbsoluteSize() {
        return builder.getTextSize();
    }

    public void setAbsoluteSize(float size) {
        builder.setTextSize(size, builder.getTextSizeType());
    }

    public int getSizeUnit() {
        return builder.getTextSizeType();
    }

    public void setSizeUnit(int unit) {
        builder.setTextSize(builder.getTextSize(), unit);
    }

    public CharSequence getText() {
        return builder.getText();
    }

    public void setText(CharSequence text) {
        builder.setText(text);
    }
}
