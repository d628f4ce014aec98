/*
 * Reads a text asset whose lines look like "name = 10 20 30 40" and turns the space-separated
 * integers after each '=' into SpriteEntry rectangles, four values per entry. load fills the list
 * that size and get read, and clear empties it.
 */
package com.brimero.polarbearlite;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public class SpriteLayout
{

	private ArrayList<SpriteEntry> sprites = new ArrayList<SpriteEntry>();
	private int sequence = 0;
	/**
	 * Tells which of the four fields the next number fills. It carries across lines, so a line
	 * with fewer than four values leaves its entry to be finished by the next line.
	 */
	private int fieldIndex = 0;
	private int recordIndex = 0;

	private void parseValues(final int position, final int length, final String text)
	{
		int i, start;
		start = position;

		// Each space ends a token: for "10 20 30 40 ", start moves to 3, 6 and 9 in turn, and four
		// values are read.
		for (i = position; i < length; i++)
		{

			if (text.charAt(i) == ' ')
			{
				if (fieldIndex == 0)
				{

					sprites.add(new SpriteEntry(this));

				}

				// A token that is not an integer, such as the empty one between two adjacent
				// spaces, throws NumberFormatException, and load does not catch it.
				sprites.get(sprites.size() - 1).setValue(fieldIndex, Integer.parseInt(text.subSequence(start, i).toString()));

				fieldIndex++;
				if (fieldIndex > 3)
					fieldIndex = 0;
				start = i + 1;

			}
		}
	}

	public int size()
	{
		return sprites.size();
	}

	public SpriteEntry get(final int index)
	{
		return sprites.get(index);
	}

	public void load(final Context context, final String fileName)
	{

		BufferedReader reader = null;
		try
		{

			reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));

			String line;
			while ((line = reader.readLine()) != null)
			{

				// The added space ends the last number on the line.
				line = line + " ";

				for (int i = 0; i < line.length(); i++)
				{

					if (line.charAt(i) == '=')
					{
						// Skips the '=' and the one character after it: in "a = 10 20 30 40" the
						// '=' is at 2, so parsing starts at 4.
						i += 2;
						parseValues(i, line.length(), line);
						// Only the first '=' on a line is used.
						break;
					}
				}
			}
		}
		catch (final UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (reader != null)
					reader.close();
			}
			catch (final IOException e)
			{
				e.printStackTrace();
			}
		}

		for (final Iterator<SpriteEntry> iterator = sprites.iterator(); iterator.hasNext();)
		{
			final SpriteEntry spriteEntry = iterator.next();
			Log.i(">>>>>>>>>>>>>>>", "X = " + spriteEntry.x);
			Log.i(">>>>>>>>>>>>>>>", "Y = " + spriteEntry.y);
			Log.i(">>>>>>>>>>>>>>>", "Width = " + spriteEntry.width);
			Log.i(">>>>>>>>>>>>>>>", "Height = " + spriteEntry.height);
		}

	}

	public void clear()
	{
		sprites.clear();
	}

}
