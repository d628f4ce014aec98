package com.brimero.polarbearlite;

//thread safe shared instance, created lazily on first use
public class SharedInstance
{
	private static SharedInstance instance;
	
	private SharedInstance()
	{

	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized SharedInstance getInstance()
	{
		if (instance == null)
		{
			instance = new SharedInstance();
		}
		return instance;
	}

}
