/*
 * Holds the video size, sample aspect ratio, rotation and aspect mode that a render view passes in
 * through its setters, and turns the parent's measure specs into a measured width and height in
 * doMeasure. The view then reads them back with getMeasuredWidth and getMeasuredHeight. Nothing is
 * measured until doMeasure runs, so both getters return 0 before the first call.
 */
package render;

import android.view.View;

/**
 * Works out a render view's measured size from the video size, its sample aspect ratio, the
 * rotation and the aspect mode (see {@link RenderView}).
 */
public final class RenderMeasure {
    private final View view;
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private int videoRotationDegree;
    private int measuredWidth;
    private int measuredHeight;
    private int aspectRatio = RenderView.AR_ASPECT_FIT_PARENT;

    public RenderMeasure(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
    }

    public void setVideoRotation(int videoRotationDegree) {
        this.videoRotationDegree = videoRotationDegree;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 90 or 270 degrees the specs are swapped, so the size is worked out in the video's
        // unrotated frame; a rotated view then shows it the right way round.
        if (videoRotationDegree == 90 || videoRotationDegree == 270) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        // getDefaultSize keeps the video size for an UNSPECIFIED spec and takes the spec size for
        // AT_MOST or EXACTLY. While the video size is still 0 or less, these values are the final
        // result, because the branch below is skipped.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio == RenderView.AR_MATCH_PARENT) {
            // A spec of exactly 0 (UNSPECIFIED with no size) keeps the default size instead of a
            // size of 0.
            width = widthMeasureSpec == 0 ? width : View.MeasureSpec.getSize(widthMeasureSpec);
            height = heightMeasureSpec == 0 ? height : View.MeasureSpec.getSize(heightMeasureSpec);
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            float displayAspect;
            switch (aspectRatio) {
                case RenderView.AR_16_9_FIT_PARENT:
                    displayAspect = 16.0f / 9.0f;
                    break;
                case RenderView.AR_4_3_FIT_PARENT:
                    displayAspect = 4.0f / 3.0f;
                    break;
                default:
                    displayAspect = (float) videoWidth / videoHeight;
                    // A sample aspect ratio stretches the frame's pixel ratio. For example,
                    // 720x576 gives 1.25, and 1.25 * 16 / 15 gives about 1.333, which is 4:3.
                    if (videoSarNum > 0 && videoSarDen > 0) {
                        displayAspect = displayAspect * videoSarNum / videoSarDen;
                    }
                    break;
            }
            if ((videoRotationDegree == 90 || videoRotationDegree == 270)
                    && (aspectRatio == RenderView.AR_16_9_FIT_PARENT || aspectRatio == RenderView.AR_4_3_FIT_PARENT)) {
                // In the swapped frame a fixed 16:9 target becomes 9:16, and 4:3 becomes 3:4; the
                // frame-derived ratio already lies in that frame, so it stays as it is.
                displayAspect = 1.0f / displayAspect;
            }
            // With a height size of 0 the two ratios are equal, so videoWider is false and the
            // height-driven side of each branch below runs.
            float specAspect = heightSize == 0 ? displayAspect : (float) widthSize / heightSize;
            boolean videoWider = displayAspect > specAspect;
            if (aspectRatio == RenderView.AR_ASPECT_WRAP_CONTENT) {
                // The size is capped by both the video and the spec, then one side shrinks. For
                // 1920x1080 in a 1080x1920 spec, width 1080 and height = 1080 / 1.777 = 607.
                width = Math.min(videoWidth, widthSize);
                height = Math.min(videoHeight, heightSize);
                if (videoWider) {
                    height = (int) (width / displayAspect);
                } else {
                    width = (int) (height * displayAspect);
                }
            } else if (aspectRatio == RenderView.AR_ASPECT_FILL_PARENT) {
                // Fill covers the spec and lets the other side overflow. For the same video and
                // spec, height 1920 and width 1920 * 1.777 = 3413.
                if (videoWider) {
                    height = heightSize;
                    width = (int) (height * displayAspect);
                } else {
                    width = widthSize;
                    height = (int) (width / displayAspect);
                }
            } else {
                // Fit, and the 16:9 and 4:3 modes, keep the picture inside the spec. A wider
                // picture takes the full width: 1920x1080 in 1080x1920 gives 1080x607.
                if (videoWider) {
                    width = widthSize;
                    height = (int) (width / displayAspect);
                } else {
                    height = heightSize;
                    width = (int) (height * displayAspect);
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
