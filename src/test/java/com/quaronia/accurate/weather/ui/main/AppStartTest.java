/*
 * Checks that starting the program enqueues each of three named unique periodic works exactly
 * once, and that a created HomeActivity already holds a view-model factory that can build a
 * HomeViewModel.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startEnqueuesThePeriodicWorksAndInjectsHome() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (String name : new String[]{WeatherWorkScheduler.UNIQUE_PERIODIC_LOCATION_PUSH,
                WeatherWorkScheduler.UNIQUE_PERIODIC_CHECK_TASK, WeatherWorkScheduler.UNIQUE_CHECK_PRECIPITATION_TASK}) {
            // Blocks on the future; a size other than 1 means the name was never enqueued or was
            // enqueued twice, and the name as message says which work failed.
            List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, works.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, works.get(0).getState());
        }

        // Only create() runs, with no start or resume, and the factory must already be set by
        // then.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertNotNull(home.viewModelFactory);
        assertNotNull(home.viewModelFactory.create(HomeViewModel.class));
    }
}
