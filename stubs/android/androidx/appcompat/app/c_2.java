/*
 * Stand-in: AppCompatActivity under its short name, i() = getSupportActionBar(),
 * k() = onSupportNavigateUp().
 */
package androidx.appcompat.app;

public class c_2 extends AppCompatActivity {

    public ActionBar i() {
        return getSupportActionBar();
    }

    public boolean k() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return k();
    }
}
