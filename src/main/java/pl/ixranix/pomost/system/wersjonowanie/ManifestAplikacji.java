package pl.ixranix.pomost.system.wersjonowanie;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("manifestAplikacji")
public class ManifestAplikacji implements InitializingBean, Serializable {

	private static final long serialVersionUID = -1283511243021982727L;

	private static final String MANIFEST_CHANNEL_KEY = "Implementation-Channel";
	private static final String MANIFEST_VERSION_KEY = "Implementation-Version";
	private static final String MANIFEST_BUILD_DATE = "Implementation-Build-Date";
	private static final String MANIFEST_RELEASE_DATE = "Implementation-Release-Date";
	private static final String MANIFEST_SCM_REVISION = "SCM-Revision";
	
	@Autowired
	@Qualifier("appManifest")
	private Map<String, String> appManifest;	

	/**
	 * A missing manifest map becomes an empty one, so the getters return null instead of throwing.
	 */
	public void afterPropertiesSet() throws Exception {
		if(appManifest == null){
			appManifest = ImmutableMap.of();
		}
	}
	
	String wersja(){
		return appManifest.get(MANIFEST_VERSION_KEY);
	}	
	
	String wersjaScm(){
		return appManifest.get(MANIFEST_SCM_REVISION);
	}

	String kanal(){
		return appManifest.get(MANIFEST_CHANNEL_KEY);
	}
	
	/**
	 * Expects ISO format such as "2020-01-31"; null or empty gives null, while any other bad text
	 * throws DateTimeParseException.
	 */
	LocalDate dataWydania(){
		String datawydania = appManifest.get(MANIFEST_RELEASE_DATE);
		return !Strings.isNullOrEmpty(datawydania) ? LocalDate.parse(datawydania) : null; 
	}
	
	/**
	 * Expects ISO date-time such as "2020-01-31T12:00:00"; null or empty gives null.
	 */
	LocalDateTime dataBudowy(){
		String dataBudowy = appManifest.get(MANIFEST_BUILD_DATE);
		return !Strings.isNullOrEmpty(dataBudowy) ? LocalDateTime.parse(dataBudowy) : null; 
	}
}
