-- WYWIAD_PIERWOTNY (each interview with the first interview of its chain of updates) is filled
-- by sql/WYWIAD_PIERWOTNY.sql in the same transaction.
WITH
RODZINY_ (BEZRADNOSC, ID_RODZINY) AS (
    -- families interviewed in the period whose first interview names one of the given problems
    SELECT DISTINCT wp.KOD_RODZAJU_PROBLEMU, w.ID_RODZINY
      FROM WYWIAD w
      JOIN WYWIAD_PIERWOTNY wp_ ON wp_.ID_WYWIADU = w.ID_WYWIADU
      JOIN WYWIAD_PROBLEMY wp ON wp.ID_WYWIADU = wp_.ID_WYWIADU_PIERWOTNEGO
          AND wp.KOD_RODZAJU_PROBLEMU IN (:kodyProblemow)
     WHERE w.DATA_WYWIADU BETWEEN :zakresOd AND :zakresDo
       AND w.ID_RODZINY IS NOT NULL
)
SELECT
    -- Cumulation of problems - amounts of the benefits paid (realised list items, list dated in
    -- the period) for members of those families, by problem and by family address.
    -- Columns - problem code, town, street, house number, amount (own plus central part).
    rp.BEZRADNOSC,
    r.MIEJSCOWOSC,
    r.ULICA,
    r.NR_DOMU,
    CAST(COALESCE(SUM(COALESCE(h.KWOTA, 0.00) + COALESCE(h.KWOTA_CENTRALNA, 0.00)), 0.00) AS NUMERIC(18, 2)) AS kwota
FROM RODZINY_ rp
JOIN RODZINA r ON r.ID_RODZINY = rp.ID_RODZINY
JOIN OSOBA_RODZINA osr ON osr.ID_RODZINY = r.ID_RODZINY
    AND osr.TYP IN (0, 1)
JOIN SWIADCZENIE s ON s.ID_NA_KOGO = osr.ID_OSOBY
JOIN HARMONOGRAM h ON h.ID_SWIADCZENIA = s.ID_SWIADCZENIA
JOIN POZYCJA_LISTY p ON p.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU
    AND p.STATUS = '2'
JOIN LISTA l ON l.ID_LISTY = p.ID_LISTY
    AND l.DATA BETWEEN :zakresOd AND :zakresDo
WHERE (osr.PRZYNALEZNOSC_OD IS NULL OR osr.PRZYNALEZNOSC_OD <= l.DATA)
  AND (osr.PRZYNALEZNOSC_DO IS NULL OR osr.PRZYNALEZNOSC_DO >= l.DATA)
GROUP BY rp.BEZRADNOSC, r.MIEJSCOWOSC, r.ULICA, r.NR_DOMU
