/*
 * Empty abstract base over the raw AsyncTask type, adding no behavior.
 */
package com.soldezo.halant.utils;

import android.os.AsyncTask;

public abstract class AsynkTaskHelper extends AsyncTask {
}
