// Stand-in for appcompat-v7's ActionBarDrawerToggle: a drawer button on the framework Toolbar (or
// on the framework action bar's home button) that opens and closes the start drawer.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private final Drawable indicator;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        float density = activity.getResources().getDisplayMetrics().density;
        indicator = new BarsDrawable((int) (24 * density));
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggle();
                }
            });
        }
    }

    private void toggle() {
        // This stub does not check drawer lock modes, unlike appcompat's toggle, which leaves a
        // drawer locked open or locked closed as it is.
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /** Shows the drawer button, described by the action it will take. */
    public void syncState() {
        int description = drawerLayout.isDrawerOpen(GravityCompat.START)
                ? closeDrawerContentDescRes : openDrawerContentDescRes;
        // The bar keeps the indicator for when it redraws its home button; the toolbar shows it now.
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(indicator);
            bar.setHomeActionContentDescription(description);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(description);
        }
    }

    /** The home item toggles the drawer. */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Appcompat also needs the drawer indicator enabled before the home item toggles; this
        // stub has no such setting and always toggles.
        if (item != null && item.getItemId() == android.R.id.home) {
            toggle();
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    /**
     * Empty here: appcompat's toggle moves its indicator between bars and arrow with the slide
     * offset, while this one always shows the same three bars.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** Three horizontal bars, the plain drawer button. */
    private static class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BarsDrawable(int size) {
            this.size = size;
            paint.setColor(0xFF606060);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect bounds = getBounds();
            float unit = bounds.height() / 12f;
            for (int bar = 0; bar < 3; bar++) {
                float top = bounds.top + unit * (3 + bar * 2.5f);
                canvas.drawRect(bounds.left + unit * 3, top, bounds.right - unit * 3, top + unit * 1.5f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
