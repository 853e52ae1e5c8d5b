package callfrom.mrbunny;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

	@Test
	public void mainScreenShowsCallButton() {
		Killer_MainActivity main = Robolectric.setupActivity(Killer_MainActivity.class);
		assertTrue(main.findViewById(R.id.btn_call).isShown());
	}
}
