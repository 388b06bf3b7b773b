// Stand-in for the mediation SDK's Kuaishou native adapter: its draw, feed and native loads report
// to e_4.
package com.anythink.network.ks;

import ads.mediation.custom.CustomAdapter;

public class KSATAdapter extends CustomAdapter {
}
