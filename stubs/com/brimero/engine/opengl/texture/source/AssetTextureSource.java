// Stand-in for the game engine's asset texture source (the engine is not rebuilt here): opens and
// decodes the image asset; with no GL, the image is not uploaded.
package com.brimero.engine.opengl.texture.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetTextureSource
{
	public AssetTextureSource(final Context context, final String assetPath)
	{
		try (InputStream in = context.getAssets().open(assetPath))
		{
			if (BitmapFactory.decodeStream(in) == null)
			{
				throw new IllegalArgumentException("Cannot decode asset " + assetPath);
			}
		}
		catch (final IOException e)
		{
			throw new IllegalArgumentException("Cannot open asset " + assetPath, e);
		}
	}
}
