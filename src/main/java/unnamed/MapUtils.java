/*
 * Builds map marker bitmaps and does coordinate arithmetic for hotel lists. createHotelMarker
 * draws a two-part rounded pill for a cluster using two paints supplied by the caller.
 * makeStyledIcon and makeStyledMarkerDescriptor render a label pin from a PinStyle filled by
 * loadFromResources. openDirections tries a chain of view intents and ends with a toast when none
 * resolves. distanceBetween, searchRadiusMeters and centerOf are helpers over coordinates with no
 * shared state. createHotelMarker restores textPaint's colour but leaves both paints with CENTER
 * text alignment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.ui.IconGenerator;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.ui.view.IconTextView;

import java.util.List;

public class MapUtils {

    /**
     * Colour ints and pin content read by makeStyledIcon, where the state flag picks the selected
     * or the normal pair. soldOutText is set but not read by this class.
     */
    public static class PinStyle {

        public int selectedBackground;
        public int selectedText;

        public int normalBackground;
        public int normalText;

        public int soldOutText;
        public String label;
        public String shortlistIcon;

        public void loadFromResources(Context context) {
            selectedBackground = ResourceUtils.getColor(context, R.color.placeholder_gray);
            selectedText = ResourceUtils.getColor(context, R.color.white);

            normalBackground = ResourceUtils.getColor(context, R.color.white);
            normalText = ResourceUtils.getColor(context, R.color.placeholder_gray);

            soldOutText = ResourceUtils.getColor(context, R.color.placeholder_gray);

            // Replaces any price label and heart from an earlier pin.
            label = context.getString(R.string.sold_out);
            shortlistIcon = null;
        }
    }

    public static BitmapDescriptor createHotelMarker(
            HotelMarkerCluster cluster,
            Paint textPaint,
            Paint rangePaint,
            int markerColor) {

        // A cluster without a popular location range renders with empty strings, whose bounds are
        // zero, so the layout shrinks to padding and stroke.
        String count = cluster.getPopularLocationRange() == null ? "" : String.valueOf(cluster.getPopularLocationRange().hotelCount);
        String name = cluster.getPopularLocationRange() == null ? "" : cluster.getPopularLocationRange().name;

        int padding = AppUtils.dpToPx(6.0F);
        int strokeSize = AppUtils.dpToPx(1.0F);

        Rect countDim = new Rect();
        textPaint.getTextBounds(count, 0, count.length(), countDim);
        Rect rangeDim = new Rect();
        rangePaint.getTextBounds(name, 0, name.length(), rangeDim);

        int textColor = textPaint.getColor();

        // calculate our dimensions.
        int height = (padding + strokeSize) * 2 + Math.max(rangeDim.height(), countDim.height());
        // Using half the height as the corner radius gives fully rounded ends.
        int radius = height / 2;
        // Example with padding 12, stroke 3, text 16 high, a count 20 wide and a name 30 wide:
        // height = (12+3)*2+16 = 46, radius 23, leftWidth = max(20+24, 46-12) = 44, rightWidth =
        // 30+24 = 54, fullWidth = 44+54+9 = 107. The floor of height minus four strokes keeps a
        // short count in a near-circular badge.
        int leftWidth = Math.max(countDim.width() + padding * 2, height - strokeSize * 4);
        int rightWidth = rangeDim.width() + padding * 2;
        int fullWidth = leftWidth + rightWidth + strokeSize * 3;
        // The count goes in this inset rectangle at the right end, leftWidth wide and two strokes
        // in from the edges; with the numbers above it spans x 57 to 101 and y 6 to 40, while the
        // name is drawn on the left.
        RectF rightRect = new RectF(
                fullWidth - (leftWidth + strokeSize * 2),
                strokeSize * 2,
                fullWidth - strokeSize * 2,
                height - strokeSize * 2);

        // create target bitmap.
        Bitmap compositeBitmap = Bitmap.createBitmap(fullWidth, height, Bitmap.Config.ARGB_8888);
        // Erased to transparent so the pixels outside the rounded shape stay see-through on the
        // map.
        compositeBitmap.eraseColor(0x00000000);
        Canvas compositeCanvas = new Canvas(compositeBitmap);

        // paint the border colour
        textPaint.setColor(markerColor);
        // The float overload of drawRoundRect exists only from Lollipop on; older versions draw
        // the same shape through a RectF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compositeCanvas.drawRoundRect(0, 0, fullWidth, height, radius, radius, textPaint);
        } else {
            compositeCanvas.drawRoundRect(new RectF(0, 0, fullWidth, height), radius, radius, textPaint);
        }

        // paint the inner fill
        textPaint.setColor(textColor);
        // The inner fill is inset by one stroke over the marker-coloured shape, leaving a
        // stroke-wide border ring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compositeCanvas.drawRoundRect(
                    strokeSize,
                    strokeSize,
                    fullWidth - strokeSize,
                    height - strokeSize,
                    radius,
                    radius, textPaint);
        } else {
            compositeCanvas.drawRoundRect(new RectF(
                    strokeSize,
                    strokeSize,
                    fullWidth - strokeSize,
                    height - strokeSize), radius, radius, textPaint);
        }

        textPaint.setColor(markerColor);
        // The count badge uses the radius reduced by two strokes so its curve follows the inset
        // edge.
        compositeCanvas.drawRoundRect(
                rightRect,
                radius - strokeSize * 2,
                radius - strokeSize * 2,
                textPaint);

        // paint the count and the name
        textPaint.setColor(textColor);
        // With CENTER alignment, drawText's x is the middle of the text; subtracting exactCenterY
        // from the rectangle's centre puts the middle of the glyph bounds on that centre, e.g.
        // bounds from -12 to 0 give exactCenterY -6, so the baseline sits 6 below the centre.
        textPaint.setTextAlign(Paint.Align.CENTER);
        rangePaint.setTextAlign(Paint.Align.CENTER);
        compositeCanvas.drawText(
                count,
                rightRect.centerX(),
                rightRect.centerY() - countDim.exactCenterY(),
                textPaint);

        // The name is centred at half its width plus padding, so its left edge starts padding in
        // from the bitmap edge.
        compositeCanvas.drawText(
                name,
                rangeDim.width() / 2 + padding,
                height / 2 - rangeDim.exactCenterY(),
                rangePaint);

        return BitmapDescriptorFactory.fromBitmap(compositeBitmap);
    }

    /**
     * The state picks the selected or normal colours. The pin shows the label and, for a
     * shortlisted hotel, the heart icon.
     */
    public static Bitmap makeStyledIcon(
            IconGenerator iconGenerator,
            IconTextView iconTextView,
            boolean state,
            PinStyle pinStyle) {

        // The generator background and the text view are styled before makeIcon renders the label,
        // so the bitmap reflects this call's state.
        iconGenerator.setColor((state ? pinStyle.selectedBackground : pinStyle.normalBackground));
        iconTextView.setIconAndTextColor((state ? pinStyle.selectedText : pinStyle.normalText));
        iconTextView.setIcons(null, null, pinStyle.shortlistIcon, null);
        return iconGenerator.makeIcon(pinStyle.label);
    }

    public static BitmapDescriptor makeStyledMarkerDescriptor(
            IconGenerator iconGenerator,
            IconTextView iconTextView,
            boolean state,
            PinStyle pinStyle) {
        return BitmapDescriptorFactory.fromBitmap(makeStyledIcon(iconGenerator, iconTextView, state, pinStyle));
    }

    public static void openDirections(Context context, double destLat, double destLon) {
        // The first intent targets the maps app with a directions URI built from the destination;
        // each later intent is tried only when resolveActivity finds no handler for the previous
        // one.
        Uri uri = Uri.parse("http://maps.google.com/maps?daddr=" + destLat + "," + destLon);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Second attempt: a geo URI that any installed map handler can open.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "geo:" + destLat + "," + destLon));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // Third attempt: the same directions URI with no package restriction, so any app
                // that views it can open it.
                intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    // Ultimate fallback
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.google.android.apps.maps");

                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(AppController.getAppContext(), R.string.install_map_application,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

    }

    public static Double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float results[] = new float[3];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        // results[0] holds the distance in metres. The value from AppUtils.roundKilometers is then
        // kept to two decimals, e.g. 3.14159 becomes 314.159, then 314, then 3.14.
        return Math.round(AppUtils.roundKilometers(results[0]) * 100) / 100.0;
    }

    public static int searchRadiusMeters(double dist) {
        // Buckets: dist of 1 or less, including zero and negatives, gives 1; (1,3] gives 3; (3,5]
        // gives 5; (5,8] gives 8; above 8 gives 10. The result is then multiplied by 1000, so 4.2
        // gives 5000, and NaN fails every test and gives 1000.
        int distance = 1; // same locality
        if (dist > 1.0 && dist <= 3.0) {
            // same or neighbour
            distance = 3;
        } else if (dist > 3.0 && dist <= 5.0) {
            // nearby, maybe in different loc
            distance = 5;
        } else if (dist > 5.0 && dist <= 8.0) {
            // far-off
            distance = 8;
        } else if (dist > 8.0) {
            distance = 10;
        }

        return distance * 1000;
    }

    /**
     * For more than one hotel, each point becomes a 3D unit vector, the vectors are averaged and
     * the average is turned back into degrees. This handles the ±180 longitude seam: lat 0 at lng
     * 179 and lng -179 averages to x -0.99985 and y 0, giving lng 180, where averaging degrees
     * would give 0. An empty list divides by zero and yields NaN coordinates.
     */
    public static LatLng centerOf(List<Hotel> hotels) {
        LatLng center;
        if (hotels.size() == 1) {
            center = new LatLng(hotels.get(0).latitude, hotels.get(0).longitude);
        } else {
            double x = 0;
            double y = 0;
            double z = 0;

            for (Hotel hotel : hotels) {
                double latitude = (hotel.latitude * Math.PI / 180);
                double longitude = (hotel.longitude * Math.PI / 180);

                x += Math.cos(latitude) * Math.cos(longitude);
                y += Math.cos(latitude) * Math.sin(longitude);
                z += Math.sin(latitude);
            }

            int total = hotels.size();

            x = x / total;
            y = y / total;
            z = z / total;

            double centralLongitude = Math.atan2(y, x);
            double centralSquareRoot = Math.sqrt(x * x + y * y);
            double centralLatitude = Math.atan2(z, centralSquareRoot);
            center = new LatLng(centralLatitude * 180 / Math.PI, centralLongitude * 180 / Math.PI);
        }

        return center;
    }
}
