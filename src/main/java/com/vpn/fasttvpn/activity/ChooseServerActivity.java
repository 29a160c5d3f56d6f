/*
 * Fetches the country codes from the VPN SDK on create and on each pull to refresh, and stores
 * them in codes behind one empty entry. CountryAdapter renders each code as a row. A tap on a row
 * calls choose, which returns the code as the activity result and closes the screen. The progress
 * bar and the refresh spinner are turned off after both success and failure.
 */
package com.vpn.fasttvpn.activity;

import AUZ.aUx.CoB.COX.aux;
import AUZ.aUx.CoB.nuF.COX;
import app.ui.views.ServerListViews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vpn.fasttvpn.MainApplication;
import com.vpn.fasttvpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Lists the countries the VPN serves, the best server first; a tap returns the country code. */
public class ChooseServerActivity extends AppCompatActivity {
    public ServerListViews views;
    /**
     * Shared with CountryAdapter, which reads it on every bind; after a successful load, index 0
     * holds the empty code.
     */
    public final List<String> codes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_server);
        views = new ServerListViews(findViewById(R.id.refresh), findViewById(R.id.progress_bar),
                findViewById(R.id.server_list), findViewById(R.id.flag_image), findViewById(R.id.refresh),
                findViewById(R.id.toolbar));
        views.serverList.setLayoutManager(new LinearLayoutManager(this));
        views.serverList.setAdapter(new CountryAdapter());
        views.refreshMain.setOnRefreshListener(this::loadCountries);
        loadCountries();
    }

    public void loadCountries() {
        views.progressBar.setVisibility(View.VISIBLE);
        MainApplication.vpnSdk.countries(new aux<List<String>>() {
            @Override
            public void Aux(List<String> countries) {
                // Clearing before adding keeps a reload from duplicating rows; on failure the old
                // list stays in place.
                codes.clear();
                // The empty code stands for the best server: the adapter labels it "Best Server"
                // and choose returns it as an empty string.
                codes.add("");
                codes.addAll(countries);
                // The adapter keeps no copy of the list, so it must be told that the list changed
                // before the rows can reflect it.
                views.serverList.getAdapter().notifyDataSetChanged();
                loaded();
            }

            @Override
            public void aux(COX cox) {
                Toast.makeText(ChooseServerActivity.this, cox.getMessage(), Toast.LENGTH_SHORT).show();
                loaded();
            }
        });
    }

    private void loaded() {
        views.progressBar.setVisibility(View.GONE);
        views.refreshMain.setRefreshing(false);
    }

    public void choose(String code) {
        // The caller gets RESULT_OK and the code under the My_Country_data extra; for the first
        // row the code is the empty string.
        setResult(RESULT_OK, new Intent().putExtra("My_Country_data", code));
        finish();
    }

    private class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 32, 32, 32);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String code = codes.get(position);
            ((TextView) holder.itemView).setText(
                    code.isEmpty() ? "Best Server" : new Locale("", code).getDisplayCountry());
            // The lambda captures this row's code, so a recycled holder gets a new listener
            // carrying its new code.
            holder.itemView.setOnClickListener(v -> choose(code));
        }

        @Override
        public int getItemCount() {
            return codes.size();
        }
    }
}
