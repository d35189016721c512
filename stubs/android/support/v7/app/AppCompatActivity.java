/* Stand-in for appcompat-v7's AppCompatActivity (its android.arch.lifecycle dependencies are not served by any registry here): a plain Activity. */
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
