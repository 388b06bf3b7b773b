// Stand-in for the mediation SDK's OnlineApi native adapter: its load reports to e_4.
package com.anythink.network.onlineapi;

import ads.mediation.custom.CustomAdapter;

public class OnlineApiATAdapter extends CustomAdapter {
}
