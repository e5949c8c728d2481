/*
 * Shows up to nine image URLs as a thumbnail grid inside a flow layout and opens a detail screen
 * when a thumbnail is tapped. It differs from the sibling grid only in its layout file, a 315dp
 * wide container for multi-image counts, and 92dp cells. setImages hides all cells and sizes the
 * container; one image loads a bitmap that sets the first cell's size, and more images fill the
 * first cells with square thumbnails. onClick maps a cell id to an index, and openDetail launches
 * YYSImageDetailActivity with that URL and the full list. The images field set by setImages is
 * what openDetail reads later.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.activity.YYSImageDetailActivity;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：九宫格图片显示View
 */

public class NineImageLayout1 extends FrameLayout implements View.OnClickListener {


    /**
     * Never null: it starts empty and is replaced only by a non-empty list, so a null or empty
     * setImages call keeps the old list while every cell is hidden.
     */
    private List<String> images = new ArrayList<>();

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;
    private ImageView imageView9;

    private MyFlowLayout flowLayout;

    /**
     * Entry i is the cell that onClick maps to index i; the array order and the click mapping must
     * agree.
     */
    private ImageView[] imageViews;


    private Context context;

    // Incremented on every setImages call so a late bitmap from an earlier call is ignored.
    private int bindSeq;

    public NineImageLayout1(Context context) {
        this(context,null);
    }

    public NineImageLayout1(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NineImageLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =  context;
        initViews();
    }

    private void initViews() {
        // Inflates with this view as the root, so the cells and flow layout become children of
        // this FrameLayout.
        View contentView = View.inflate(context, R.layout.layout_nine_image_view1,this);
        flowLayout = contentView.findViewById(R.id.flowLayout);
        imageView1 = contentView.findViewById(R.id.iv_image1);
        imageView2 = contentView.findViewById(R.id.iv_image2);
        imageView3 = contentView.findViewById(R.id.iv_image3);
        imageView4 = contentView.findViewById(R.id.iv_image4);
        imageView5 = contentView.findViewById(R.id.iv_image5);
        imageView6 = contentView.findViewById(R.id.iv_image6);
        imageView7 = contentView.findViewById(R.id.iv_image7);
        imageView8 = contentView.findViewById(R.id.iv_image8);
        imageView9 = contentView.findViewById(R.id.iv_image9);

        this.imageViews = new ImageView[] {imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9};
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        imageView8.setOnClickListener(this);
        imageView9.setOnClickListener(this);

    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public void onClick(View view) {
        // Turns each cell id into a zero-based list index, so iv_image1 gives 0 and iv_image9
        // gives 8; other views are ignored.
        switch (view.getId()) {
            case R.id.iv_image1:
                openDetail(0);
                break;
            case R.id.iv_image2:
                openDetail(1);
                break;
            case R.id.iv_image3:
                openDetail(2);
                break;
            case R.id.iv_image4:
                openDetail(3);
                break;
            case R.id.iv_image5:
                openDetail(4);
                break;
            case R.id.iv_image6:
                openDetail(5);
                break;
            case R.id.iv_image7:
                openDetail(6);
                break;
            case R.id.iv_image8:
                openDetail(7);
                break;
            case R.id.iv_image9:
                openDetail(8);
                break;
            default:
                break;
        }
    }

    /**
     * A tap on a cell whose index is past the end of the list does nothing, such as the fourth
     * cell when two URLs are held.
     */
    private void openDetail(int index) {
        if(images == null || images.isEmpty())
            return;

        if (index < 0 || index >= images.size())
            return;

        String url = images.get(index);
        Intent intent = new Intent(context, YYSImageDetailActivity.class);
        intent.putExtra("uri",url);
        // The extra needs an ArrayList, so the list is copied into one; the tapped URL goes under
        // "uri" and every URL under "imgs".
        ArrayList<String> imageList = new ArrayList<>();
        imageList.addAll(images);
        intent.putStringArrayListExtra("imgs",imageList);
        context.startActivity(intent);
    }


    /**
     * Updates views, so it must run on the UI thread; the caller's list is stored by reference
     * rather than copied.
     */
    public void setImages(List<String> images) {
        // Incremented before the empty check, so even a call that clears the grid makes an earlier
        // pending bitmap stale; the local copy is what the callback compares against.
        final int seq = ++bindSeq;

        imageView1.setVisibility(GONE);
        imageView2.setVisibility(GONE);
        imageView3.setVisibility(GONE);
        imageView4.setVisibility(GONE);
        imageView5.setVisibility(GONE);
        imageView6.setVisibility(GONE);
        imageView7.setVisibility(GONE);
        imageView8.setVisibility(GONE);
        imageView9.setVisibility(GONE);


        // Returning here leaves every cell hidden and the previous list still in images.
        if(images == null || images.isEmpty())
            return;
        this.images = images;
        ViewGroup.LayoutParams params = flowLayout.getLayoutParams();

        // One or four images get a 190dp wide container; every other count gets 315dp.
        if (this.images.size() == 1 || this.images.size() == 4) {
            params.width = MyUtils.dpToPx(context,190);
        } else {
            params.width = MyUtils.dpToPx(context,315);
        }
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height grows with the rows of cells.
        params.height = -2;
        flowLayout.setLayoutParams(params);
        if (this.images.size() == 1) {
            // FIT_XY fills the cell exactly, and the callback gives the cell the bitmap's own
            // aspect ratio.
            imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = images.get(0);
            // This 185 bound is used both for the URL request and, in dp, for the cell's longer
            // side.
            int thumbWidth = 185;
            int thumbHeight = 185;
            url = YYSCOSClient.pullSizeImagePathEqualRatio(context,url,thumbWidth,thumbHeight);
            ImageLoader.getInstance().loadBitmapWithTarget(context
                    , url, 0,
                    new ImageLoader.BitmapLoadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onBitmapReady(Bitmap bitmap) {
                            // A null bitmap or an outdated sequence number leaves the first cell
                            // hidden; onError is empty, so a failed single image shows nothing.
                            if (bitmap == null || seq != bindSeq) {
                                return;
                            }
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            ViewGroup.LayoutParams layoutParams = imageView1.getLayoutParams();
                            // The longer side becomes 185dp and the shorter one keeps the ratio:
                            // 600x300 gives 185 by 92.5dp, 200x800 gives 46.25 by 185dp.
                            if (width >= height) {
                                int viewWidth = thumbWidth;
                                float viewHeight = height * (float) thumbHeight / width;
                                layoutParams.width = MyUtils.dpToPx(context,viewWidth);
                                layoutParams.height = MyUtils.dpToPx(context,viewHeight);
                            } else {
                                float viewWidth = width * (float) thumbWidth / height;
                                int viewHeight = thumbHeight;
                                layoutParams.width = MyUtils.dpToPx(context,viewWidth);
                                layoutParams.height = MyUtils.dpToPx(context,viewHeight);
                            }
                            imageView1.setLayoutParams(layoutParams);
                            imageView1.setImageBitmap(bitmap);
                            // The cell is shown only after its size and bitmap are set.
                            imageView1.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError() {

                        }
                    }
            );

        } else {
            // The single-image path alters the first cell's scale type and size, so both are reset
            // to a 92dp center-cropped square; the other cells are never resized.
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams imageParams =imageView1.getLayoutParams();
            imageParams.width = MyUtils.dpToPx(context,92);
            imageParams.height = MyUtils.dpToPx(context,92);
            imageView1.setLayoutParams(imageParams);
            for(int i = 0;i < images.size(); i++) {
                // Only the first nine URLs get a cell; the rest are skipped.
                if(i < imageViews.length) {
                    String urlStr = images.get(i);
                    String url = YYSCOSClient.pullSizeImagePathEqualRatio(context,urlStr,92,92);

                    // bg_black10 shows until each 92 by 92 thumbnail loads, and the cell is made
                    // visible right away; these loads are not checked against bindSeq.
                    ImageLoader.getInstance().loadPlaceholderImage(context,url,R.drawable.bg_black10,imageViews[i]);
                    imageViews[i].setVisibility(VISIBLE);
                }
            }
        }
    }


}
