SELECT
    -- WRiSPZ table A, rows 1 and 2 - payments of foster care benefits made on lists in the period.
    -- Columns - own amount, grant amount, number of payments, number of increased payments,
    -- benefit code, family kind (RodzinaZastepcza.RodzajRodziny code) of the placement of the child
    -- the benefit is for, valid on the list date.
    COALESCE(SUM(x.kwota_wlasna), 0.00) AS kwota_wlasna,
    COALESCE(SUM(x.kwota_centralna), 0.00) AS kwota_centralna,
    CAST(COUNT(*) AS NUMERIC(18, 0)) AS liczba,
    CAST(SUM(x.powiekszone) AS NUMERIC(18, 0)) AS liczba_powiekszonych,
    x.kod_swiadczenia,
    x.kod_rodziny
FROM (
    SELECT
        COALESCE(h.kwota, 0.00) AS kwota_wlasna,
        COALESCE(h.kwota_centralna, 0.00) AS kwota_centralna,
        CASE WHEN s.czy_powiekszone = 1 THEN 1 ELSE 0 END AS powiekszone,
        s.kod_swiadczenia,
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
) x
GROUP BY x.kod_swiadczenia, x.kod_rodziny
