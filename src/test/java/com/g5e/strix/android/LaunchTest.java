/*
 * Launches the game and reads the engine log and the unpacked placeholder file: the engine is
 * started before it gets the OBB path from the intent, a missing placeholder is written anew, one
 * already there is left alone, and destroying the activity stops the engine last.
 */
package com.g5e.strix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * The launch and the shut down of the game activity.
 */
public class LaunchTest extends GameLaunch
{
	static final File PLACEHOLDER = new File("/data/data/com.g5e.strix.android/placeholder/README.txt");
	
	static String placeholder() throws Exception
	{
		return new String(Files.readAllBytes(PLACEHOLDER.toPath()), StandardCharsets.UTF_8);
	}
	
	@Test
	public void launchStartsTheEngineAndUnpacksTheData() throws Exception
	{
		Files.deleteIfExists(PLACEHOLDER.toPath());
		launch();
		List<String> lines = engine();
		assertEquals("start", lines.get(0));
		assertEquals("dataPath " + OBB_PATH, lines.get(1));
		assertTrue(placeholder().startsWith("Placeholder"));
	}
	
	@Test
	public void launchKeepsDataThatIsThere() throws Exception
	{
		PLACEHOLDER.getParentFile().mkdirs();
		Files.write(PLACEHOLDER.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
		launch();
		assertEquals("kept", placeholder());
		Files.delete(PLACEHOLDER.toPath());
	}
	
	@Test
	public void destroyStopsTheEngine()
	{
		launch();
		shutDown();
		// Nulling the controller keeps the @After shutDown from running the lifecycle a second
		// time.
		controller = null;
		List<String> lines = engine();
		assertEquals("stop", lines.get(lines.size() - 1));
	}
}
