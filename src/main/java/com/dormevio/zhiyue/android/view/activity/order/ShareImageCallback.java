/*
 * Completes the share flow started by ShareImageClickListener. When the product image load
 * finishes, it opens the share dialog with the group share title and the loaded bitmap as the
 * picture. The text, description, name, code and URL come from the order's data map.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;

class ShareImageCallback extends ImageRequest.ImageLoadListener {
	final ShareImageClickListener shareListener;

	ShareImageCallback(ShareImageClickListener shareListener) {
		this.shareListener = shareListener;
	}

	@Override
	public void onImageLoaded(ImageRequest request, Bitmap bitmap) {
		// Fall back to the launcher icon when the product image could not be loaded
		if (bitmap == null) {
			bitmap = ((BitmapDrawable) shareListener.cardHolder.parent.owner
					.getActivity().getResources()
					.getDrawable(R.drawable.ic_launcher)).getBitmap();
		}

		// Each share field is looked up by key in the data map and cast to String at call time; an
		// entry that is absent reaches the dialog as null.
		MessageDialog
				.showShare((ZhiyueApplication) shareListener.cardHolder.parent.owner
						.getActivity().getApplication(),
						shareListener.cardHolder.parent.owner.getActivity(),
						shareListener.cardHolder.parent.owner
								.getLayoutInflater(),
						shareListener.cardHolder.parent.owner.getActivity()
								.getString(R.string.title_share_group_dialog),
						(String) shareListener.orderMeta.getData().get(
								"shareText"),
						(String) shareListener.orderMeta.getData().get(
								"shareDesc"),
						(String) shareListener.orderMeta.getData().get(
								"shareName"),
						(String) shareListener.orderMeta.getData().get(
								"shareCode"),
						(String) shareListener.orderMeta.getData().get(
								"shareUrl"), bitmap);
	}
}
