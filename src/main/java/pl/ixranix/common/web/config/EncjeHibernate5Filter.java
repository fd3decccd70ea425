package pl.ixranix.common.web.config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Picks the annotated entities (@Entity, @Embeddable, @MappedSuperclass) for the Hibernate 5
 * session factory, but for the listed ones.
 */
public class EncjeHibernate5Filter implements TypeFilter {

	private final Set<String> pominiete;

	public EncjeHibernate5Filter(List<String> pominiete) {
		this.pominiete = new HashSet<String>(pominiete);
	}

	@Override
	public boolean match(MetadataReader metadataReader, MetadataReaderFactory metadataReaderFactory) {
		AnnotationMetadata metadata = metadataReader.getAnnotationMetadata();
		return !pominiete.contains(metadata.getClassName())
				&& (metadata.hasAnnotation("javax.persistence.Entity") || metadata.hasAnnotation("javax.persistence.Embeddable")
						|| metadata.hasAnnotation("javax.persistence.MappedSuperclass"));
	}
}
