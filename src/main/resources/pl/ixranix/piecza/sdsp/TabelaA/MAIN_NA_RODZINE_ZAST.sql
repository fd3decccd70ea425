SELECT
    -- SDSP part A, rows A11 to A14 - payments of the benefit with the given code (for children in
    -- foster families) made on lists dated in the period, by the kind of foster family of the child
    -- (placement valid on the list date).
    -- Columns - own amount, grant amount, number of payments (NUMERIC), family kind
    -- (RodzinaZastepcza.RodzajRodziny code, NULL when the child has no family placement).
    COALESCE(SUM(x.kwota_wlasna), 0.00) AS kwota_wlasna,
    COALESCE(SUM(x.kwota_centralna), 0.00) AS kwota_centralna,
    CAST(COUNT(*) AS NUMERIC(18, 0)) AS liczba,
    x.kod_rodziny
FROM (
    SELECT
        COALESCE(h.kwota, 0.00) AS kwota_wlasna,
        COALESCE(h.kwota_centralna, 0.00) AS kwota_centralna,
        (SELECT FIRST 1 u.kod_rodziny_zas
           FROM umieszczenie_rz u
          WHERE u.id_przyjetego = s.id_na_kogo
            AND u.id_rz IS NOT NULL
            AND u.data_od <= l.data
          ORDER BY u.data_od DESC) AS kod_rodziny
    FROM pozycja_listy p
    JOIN lista l ON l.id_listy = p.id_listy
    JOIN harmonogram h ON h.id_harmonogramu = p.id_harmonogramu
    JOIN swiadczenie s ON s.id_swiadczenia = h.id_swiadczenia
    WHERE l.data BETWEEN :dataOd AND :dataDo
      AND p.status = :status
      AND s.kod_swiadczenia = :kod
) x
GROUP BY x.kod_rodziny
