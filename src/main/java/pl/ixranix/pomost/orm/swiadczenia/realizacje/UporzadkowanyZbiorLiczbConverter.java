package pl.ixranix.pomost.orm.swiadczenia.realizacje;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.hibernate.AbstractAttributeConverter;

/**
 * Maps a set of integers to a comma-joined column, e.g. {3, 1, 2} stored as "1,2,3". An empty set
 * is stored as null and null reads back as an empty TreeSet, so the two round-trip to each other.
 */
public class UporzadkowanyZbiorLiczbConverter extends AbstractAttributeConverter<Set<Integer>, String> {

	private static final String SEPARATOR = ",";

	public UporzadkowanyZbiorLiczbConverter() {
		super(
				set -> set.isEmpty() ? null : set.stream()
								.map(String::valueOf)
								.collect(Collectors.joining(SEPARATOR)),
				string -> (string == null)
						? new TreeSet<>()
						: Arrays.stream(string.split(SEPARATOR))
								.map(Integer::valueOf)
								.collect(Collectors.toCollection(TreeSet::new)));
	}
}
