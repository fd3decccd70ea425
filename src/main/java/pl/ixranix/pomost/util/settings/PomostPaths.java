package pl.ixranix.pomost.util.settings;

import java.io.File;

/**
 * Builds file-system and URL paths under the configured generated-files folder, the deployment
 * folder and the context path.
 */
public class PomostPaths {

	private static PomostSettings ps = null;
	private static PomostPaths pp = null;
	
	/**
	 * Writes the shared static settings; every instance reads the same ps.
	 */
	private PomostPaths(PomostSettings ps){
		PomostPaths.ps = ps;
	};
	
	/**
	 * Until getInstance(PomostSettings) has run, ps is null, so the instance built here holds no
	 * settings and any path getter on it throws NullPointerException.
	 */
	public static PomostPaths getInstance(){
		if(pp == null)
			pp = new PomostPaths(ps);
		return pp;
	}
	
	public String getKatalogPlikowGenerowanych(){
		// String.valueOf turns a null folder into the text "null" instead of failing.
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).append(File.separator).toString();
	}

	public String getPrzelewPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("przelew").append(File.separator).toString();
	}
	
	/**
	 * URL paths are also joined with File.separator, so on a system where it is a backslash the
	 * URL contains backslashes.
	 */
	public String getPrzelewUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("przelew").append(File.separator).toString();
	}
	
	public String getPrzekazPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("przekaz").append(File.separator).toString();
	}
	
	public String getPrzekazUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("przekaz").append(File.separator).toString();
	}
	
	public String getSprawozdaniaPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("sprawozdania").append(File.separator).toString();
	}

	public String getSprawozdaniaUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("sprawozdania").append(File.separator).toString();
	}
	
	public String getSprawozdaniaXslPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogPublikacji())).
		append(File.separator).append("sprawozdania").append(File.separator).toString();
	}
	
	public String getSprawozdaniaSchemaPath(){
		// Unlike most getters here, the schema, xsl, decisions and SQL paths have no trailing
		// separator.
		return new StringBuilder(String.valueOf(ps.getKatalogPublikacji())).
		append(File.separator).append("sprawozdania").append(File.separator).append("schema").toString();
	}

	public String getSprawozdaniaXslUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("sprawozdania").append(File.separator).append("xsl").toString();
	}

	public String getSprawozdaniaSchemaUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("sprawozdania").append(File.separator).append("schema").toString();
	}
	
	public String getDecyzjeDoWydrukuPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("decyzjedowydruku").toString();
	}

	public String getDecyzjeDoWydrukuUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("decyzjedowydruku").toString();
	}
	
	public String getPlatnikPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("platnik").append(File.separator).toString();
	}

	public String getPlatnikUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("platnik").append(File.separator).toString();
	}
	
	public String getGusPath(){
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("export_gus").append(File.separator).toString();
	}

	public String getGusUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("export_gus").append(File.separator).toString();
	}
	
//	SQL
	public String getAktualizacjaFilePath(){
		// Folder for generated database update files, with no trailing separator.
		return new StringBuilder(String.valueOf(ps.getKatalogZapisuPlikowGenerowanych())).
		append(File.separator).append("aktualizacja_bazy_sql").toString();
	}

	public String getAktualizacjaFileUrlPath(){
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("aktualizacja_bazy_sql").toString();
	}
	
	public String getAktualizacjaUrlPath(){
		// Full URL of the update script file inside that folder.
		return new StringBuilder(String.valueOf(ps.getUrl())).
		append(File.separator).append("aktualizacja_bazy_sql").append(File.separator).append("aktualizacja_bazy_sql.txt").toString();
	}
		
	/**
	 * Replaces the singleton only while it or the settings are missing; a later call with other
	 * settings keeps the first ones.
	 */
	public static PomostPaths getInstance(PomostSettings pomostSettings) {
		if(pp == null || ps == null)
			pp = new PomostPaths(pomostSettings);
		return pp;
	}
	
	
}
