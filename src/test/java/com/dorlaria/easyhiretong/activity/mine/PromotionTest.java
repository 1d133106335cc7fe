package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

/** I2-I8: the promotion hub and withdrawals, invites, red packets and the invitation card. */
public class PromotionTest extends AppTestCase {

    /** The text a QR code image holds. */
    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void theInvitationCardCarriesTheLinkAsAQrCodeAndIsSaved() throws Exception {
        login("13800000002");
        String link = server.baseUrl() + "h5/#/register?invite_id=2";
        InvitationCardActivity card = start(InvitationCardActivity.class,
                new Intent().putExtra("url", link).putExtra("type", "5"));
        ImageView qr = card.findViewById(R.id.iv_erweima);
        waitFor(() -> qr.getDrawable() != null);
        assertEquals(link, decode(qr));
        // the gallery's first picture (the test's media store is empty) receives the card as a JPEG
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(card.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        click(card.findViewById(R.id.tv_more));
        assertEquals("保存成功", toast());
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
        assertEquals((byte) 0xD8, saved.toByteArray()[1]);
    }
}
