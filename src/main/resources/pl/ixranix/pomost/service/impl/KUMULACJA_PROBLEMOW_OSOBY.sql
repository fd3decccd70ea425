-- WYWIAD_PIERWOTNY (each interview with the first interview of its chain of updates) is filled
-- by sql/WYWIAD_PIERWOTNY.sql in the same transaction.
SELECT
    -- Cumulation of problems - families interviewed in the period whose first interview of the
    -- update chain names one of the given problems, by problem and by family address.
    -- Columns - problem code, town, street, house number, number of persons listed on those
    -- interviews, number of families, number of those persons born after the given day (children),
    -- the three counts as INTEGER.
    wp.KOD_RODZAJU_PROBLEMU AS bezradnosc,
    r.MIEJSCOWOSC,
    r.ULICA,
    r.NR_DOMU,
    CAST(COUNT(DISTINCT wo.ID_OSOBY) AS INTEGER) AS liczba_osob,
    CAST(COUNT(DISTINCT r.ID_RODZINY) AS INTEGER) AS liczba_rodzin,
    CAST(COUNT(DISTINCT CASE WHEN o.DATA_UR > :osiemnascie THEN o.ID_OSOBY END) AS INTEGER) AS liczba_dzieci
FROM WYWIAD w
JOIN WYWIAD_PIERWOTNY wp_ ON wp_.ID_WYWIADU = w.ID_WYWIADU
JOIN WYWIAD_PROBLEMY wp ON wp.ID_WYWIADU = wp_.ID_WYWIADU_PIERWOTNEGO
    AND wp.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow)
JOIN RODZINA r ON r.ID_RODZINY = w.ID_RODZINY
LEFT JOIN WYWIAD_OSOBA wo ON wo.ID_WYWIADU = w.ID_WYWIADU
LEFT JOIN OSOBA o ON o.ID_OSOBY = wo.ID_OSOBY
WHERE w.DATA_WYWIADU BETWEEN :zakresOd AND :zakresDo
GROUP BY wp.KOD_RODZAJU_PROBLEMU, r.MIEJSCOWOSC, r.ULICA, r.NR_DOMU
