// Stand-in for QMUI arch's activity base (not served): a plain AppCompatActivity.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class e_2 extends AppCompatActivity {
}
