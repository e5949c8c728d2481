/*
 * Works out the width and height a video view should take from the parent's measure specs, the
 * video's pixel size, its rotation and a numbered scale type. The setters store these inputs, and
 * measure reads them and returns a new array of width then height. Scale type 1 forces 16:9, 2
 * forces 4:3, 3 returns the raw spec ints, 4 returns the video size, and 5 fills the area by
 * letting one side overflow. Any other value fits the video's aspect ratio inside the specs.
 * Before setVideoSize the video size is 0, so types 5 and default leave the sizes from the specs.
 */
package app.render;

import android.view.View;

public class VideoSizeCalculator {

    private int videoWidth;
    private int videoHeight;
    /**
     * Degrees; only 90 and 270 change the result, by swapping the two specs before any sizing.
     */
    private int videoRotation;
    private int scaleType;

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        //对旋转90和270度的视频进行旋转处理
        if (videoRotation == 90 || videoRotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY and the video dimension for
        // UNSPECIFIED.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        switch (scaleType) {
            case 1:
                //16:9
                int tempHeight = width / 16 * 9;
                // Division comes before multiplication: width 1080 gives 1080/16 = 67, then 67*9 =
                // 603. If more height is available it is cut to 603, otherwise the width shrinks
                // to height/9*16.
                if (height > tempHeight) {
                    height = tempHeight;
                } else {
                    width = height / 9 * 16;
                }
                break;
            case 2:
                //4:3
                tempHeight = width / 4 * 3;
                if (height > tempHeight) {
                    height = tempHeight;
                } else {
                    // Same truncation here, for example height 700 gives 700/3 = 233, then 233*4 =
                    // 932.
                    width = height / 3 * 4;
                }
                break;
            case 3:
                //直接返回测量规格
                width = widthMeasureSpec;
                // These are the raw measure-spec ints with their mode bits still set, not plain
                // pixel sizes.
                height = heightMeasureSpec;
                break;
            case 4:
                //原始大小
                width = videoWidth;
                // Uses the video's pixel size whatever space is available, so the result is 0 by 0
                // until setVideoSize is called.
                height = videoHeight;
                break;
            case 5:
                //铺满
                if (videoWidth > 0 && videoHeight > 0) {
                    // The ratios are compared by cross-multiplying; a 1920x1080 video in 1080x1080
                    // gives 1920*1080 > 1080*1080, so width becomes 1080*1920/1080 = 1920 and
                    // overflows sideways.
                    if (videoWidth * height > width * videoHeight) {
                        width = height * videoWidth / videoHeight;
                    } else {
                        height = width * videoHeight / videoWidth;
                    }
                }
                break;
            default:
                //默认：按视频宽高比适配
                if (videoWidth > 0 && videoHeight > 0) {
                    // The spec sizes are read again here, replacing the getDefaultSize values for
                    // every mode.
                    int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
                    width = View.MeasureSpec.getSize(widthMeasureSpec);
                    int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
                    height = View.MeasureSpec.getSize(heightMeasureSpec);
                    // When both sides are exact, the side that would break the ratio shrinks: a
                    // 1280x720 video in 1080x1080 gives height 1080*720/1280 = 607; equal ratios
                    // keep both sides.
                    if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // the size is fixed
                        if (videoWidth * height < width * videoHeight) {
                            width = height * videoWidth / videoHeight;
                        } else if (videoWidth * height > width * videoHeight) {
                            height = width * videoHeight / videoWidth;
                        }
                    } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the width is fixed, adjust the height to
                        // match aspect ratio if possible
                        int fitHeight = width * videoHeight / videoWidth;
                        // Only AT_MOST caps the fitted height; with UNSPECIFIED the full fitted
                        // height is kept even if it exceeds the spec size.
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && fitHeight > height) {
                            // couldn't match aspect ratio within the
                            // constraints
                            fitHeight = height;
                        }
                        height = fitHeight;
                    } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the height is fixed, adjust the width to
                        // match aspect ratio if possible
                        int fitWidth = height * videoWidth / videoHeight;
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && fitWidth > width) {
                            // couldn't match aspect ratio within the
                            // constraints
                            fitWidth = width;
                        }
                        width = fitWidth;
                    } else {
                        // neither the width nor the height are fixed,
                        // try to use actual video size
                        int fitWidth = videoWidth;
                        int fitHeight = videoHeight;
                        // Starts from the video size and scales down for height, then for width: a
                        // 1920x1080 video under AT_MOST 1080x800 first gives 1422x800, then
                        // 1080x607.
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && fitHeight > height) {
                            // too tall, decrease both width and height
                            fitHeight = height;
                            fitWidth = fitHeight * videoWidth / videoHeight;
                        }
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && fitWidth > width) {
                            // too wide, decrease both width and height
                            fitWidth = width;
                            fitHeight = fitWidth * videoHeight / videoWidth;
                        }
                        width = fitWidth;
                        height = fitHeight;
                    }
                }
                break;
        }
        // A new two-element array is returned on each call, width at index 0 and height at index
        // 1.
        return new int[]{width, height};
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
