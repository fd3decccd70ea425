package pl.ixranix.tt_application;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pl.ixranix.tt_application.paths.Catalina;
import pl.ixranix.tt_application.resolvers.NullEntityResolver;

public class PropertiesListener implements ServletContextListener {

	private Logger logger;
	private ServletContext servletContext;

	@Override
	public void contextInitialized(ServletContextEvent contextEvent) {
		logger = LoggerFactory.getLogger(getClass());
		servletContext = contextEvent.getServletContext();
		// The bundled defaults decide which keys exist; external values only override entries
		// already present there.
		Document internalProperties = loadInternal();
		Properties externalProperties = loadExternal();
		merge(internalProperties, externalProperties);
		fix(internalProperties);
		// The merged result is written back so the external file always holds the full current key
		// set, including new defaults.
		saveExternal(internalProperties);
		// The file is read again so the context gets exactly what was saved, including the
		// normalised path.
		Properties mergedProperties = loadExternal();
		updateContext(mergedProperties);
	}

	@Override
	public void contextDestroyed(ServletContextEvent contextEvent) {
	}

	/**
	 * Normalizuje ścieżkę we wpisie 'katalog.plikow'; ścieżka względna odnosi się do folderu kontenera
	 * (catalina.base, jak conf/pomost.xml), więc pliki trafiają do jednego bezwzględnego folderu.
	 *
	 * @param document przetwarzany dokument.
	 */
	private void fix(Document document) {
		NodeList elements = document.getElementsByTagName("entry");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			String key = element.getAttribute("key");
			// Only this key is normalised; a path such as a/./b/../c becomes <catalina.base>/a/c.
			if (Objects.equal(key, "katalog.plikow")) {
				String path = element.getTextContent();
				String normalizedPath = Catalina.conf(servletContext).resolveSibling(path).toAbsolutePath().normalize().toString();
				if (!path.equals(normalizedPath)) {
					element.setTextContent(normalizedPath);
					logger.warn("{} - Znormalizowano wartość wpisu '{}'", servletContext.getContextPath(), key);
				}
			}
		}
		logger.info("{} - Przetworzono konfigurację.", servletContext.getContextPath());
	}

	private Document loadInternal() {
		// If the resource is missing the stream is null, parse fails, and the application fails to
		// start.
		try (InputStream propertiesStream = servletContext.getResourceAsStream("/WEB-INF/classes/properties.xml")) {
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			builder.setEntityResolver(new NullEntityResolver());
			Document document = builder.parse(propertiesStream);
			logger.info("{} - Wczytano domyślną konfigurację.", servletContext.getContextPath());
			return document;
		} catch (Exception e) {
			logger.error("{} - Nie udało się wczytać domyślnej konfiguracji!", servletContext.getContextPath(), e);
			throw new RuntimeException(e);
		}
	}

	private Properties loadExternal() {
		Path propertiesPath = externalPropertiesPath();
		Properties properties = new Properties();
		if (Files.exists(propertiesPath)) {
			try (InputStream propertiesStream = Files.newInputStream(propertiesPath)) {
				// A file that is present but not valid XML is fatal, not skipped.
				properties.loadFromXML(propertiesStream);
				logger.info("{} - Wczytano zewnętrzną konfigurację.", servletContext.getContextPath());
			} catch (Exception e) {
				logger.error("{} - Nie udało się wczytać zewnętrznej konfiguracji.", servletContext.getContextPath(), e);
				// A missing file is not an error and yields empty properties, so every entry keeps
				// its default value.
				throw new RuntimeException(e);
			}
		} else {
			logger.warn("{} - Nie odnaleziono zewnętrznej konfiguracji.", servletContext.getContextPath());
		}
		return properties;
	}

	private void merge(Document document, Properties properties) {
		NodeList elements = document.getElementsByTagName("entry");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			String key = element.getAttribute("key");
			// Entries with no key are left unchanged.
			if (!Strings.isNullOrEmpty(key)) {
				if (properties.containsKey(key)) {
					String property = properties.getProperty(key);
					// External keys with no matching default entry are dropped, because only
					// existing entries are updated.
					element.setTextContent(property);
				} else {
					logger.warn("{} - Wczytano domyślną wartość wpisu '{}'", servletContext.getContextPath(), key);
				}
			}
		}
		logger.info("{} - Uzupełniono konfigurację.", servletContext.getContextPath());
	}

	private void saveExternal(Document document) {
		Path propertiesPath = externalPropertiesPath();
		try {
			// Writing to a temporary file and then moving it keeps a half-written file from
			// replacing the current one.
			Path temporaryFile = Files.createTempFile("properties", ".xml");
			Source source = new DOMSource(document);
			Result result = new StreamResult(temporaryFile.toFile());
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// This keeps the properties DOCTYPE so that Properties.loadFromXML can read the file
			// back.
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "http://java.sun.com/dtd/properties.dtd");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "no");
			transformer.transform(source, result);
			Files.move(temporaryFile, propertiesPath, StandardCopyOption.REPLACE_EXISTING);
			logger.info("{} - Zapisano zewnętrzną konfigurację.", servletContext.getContextPath());
		} catch (Exception e) {
			logger.error("{} - Nie udało się zapisać zewnętrznej konfiguracji!", servletContext.getContextPath(), e);
			throw new RuntimeException(e);
		}
	}

	private void updateContext(Properties properties) {
		servletContext.setAttribute("properties", properties);
		logger.info("{} - Wstawiono konfigurację do kontekstu.", servletContext.getContextPath());
	}

	private Path externalPropertiesPath() {
		// substring(1) strips the leading slash; the root context path is empty and maps to ROOT.xml,
		// and /app maps to app.xml.
		String contextPath = servletContext.getContextPath();
		String propertiesName = (contextPath.isEmpty() ? "ROOT" : contextPath.substring(1)) + ".xml";
		return Catalina.conf(servletContext).resolve(propertiesName);
	}
}
