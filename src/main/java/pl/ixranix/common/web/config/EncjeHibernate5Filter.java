package pl.ixranix.common.web.config;

import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Picks the annotated entities (@Entity, @Embeddable, @MappedSuperclass) for the Hibernate 5
 * session factory.
 */
public class EncjeHibernate5Filter implements TypeFilter {

	@Override
	public boolean match(MetadataReader metadataReader, MetadataReaderFactory metadataReaderFactory) {
		AnnotationMetadata metadata = metadataReader.getAnnotationMetadata();
		// Matched by annotation name on read class metadata, without loading the class. Only
		// directly present annotations count, not meta-annotations.
		return metadata.hasAnnotation("javax.persistence.Entity") || metadata.hasAnnotation("javax.persistence.Embeddable")
				|| metadata.hasAnnotation("javax.persistence.MappedSuperclass");
	}
}
