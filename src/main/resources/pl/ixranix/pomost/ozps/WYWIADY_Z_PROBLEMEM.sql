SELECT
    -- OZPS - realised payments (list dated in the period) of the chosen benefits to persons whose
    -- latest interview on or before the list date names one of the chosen problems.
    -- Returns the person (os), that interview (wpa), the list item (p) and the paid amount SUMA
    -- (own plus central part). The two marker lines below are replaced by the service with joins
    -- to the chosen person or family data sets and are plain comments otherwise.
    {os.*},
    {wpa.*},
    {p.*},
    CAST(COALESCE(h.kwota, 0.00) + COALESCE(h.kwota_centralna, 0.00) AS NUMERIC(18, 2)) AS SUMA
FROM pozycja_listy p
JOIN lista l ON l.id_listy = p.id_listy
JOIN harmonogram h ON h.id_harmonogramu = p.id_harmonogramu
JOIN swiadczenie s ON s.id_swiadczenia = h.id_swiadczenia
JOIN osoba os ON os.id_osoby = s.id_na_kogo
--JOIN_OSOBY
JOIN wywiad wpa ON wpa.id_wywiadu = (
    SELECT FIRST 1 w.id_wywiadu
      FROM wywiad w
     WHERE w.data_wywiadu <= l.data
       AND (w.id_osoby = os.id_osoby
            OR EXISTS (SELECT 1 FROM wywiad_osoba wo WHERE wo.id_wywiadu = w.id_wywiadu AND wo.id_osoby = os.id_osoby))
     ORDER BY w.data_wywiadu DESC, w.id_wywiadu DESC)
--JOIN_RODZINY
WHERE l.data BETWEEN :DATA_OD AND :DATA_DO
  AND p.status = '2'
  AND s.kod_swiadczenia IN (:KODY_SWIADCZEN)
  AND EXISTS (SELECT 1 FROM wywiad_problemy wp
               WHERE wp.id_wywiadu = wpa.id_wywiadu
                 AND wp.kod_rodzaju_problemu IN (:KODY_PROBLEMOW))
