package pl.ixranix.pomost.dao;

import pl.gov.telbelia.xsd.waw.ZestawWAW;

public interface ZestawWAWDAO {

	/**
	 * Looks up the given ZestawWAW and returns an int result for it.
	 */
	int findZestawWAW(ZestawWAW zestaw);

}
