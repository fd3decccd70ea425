SELECT
    -- DWiDZK part A, row A2 - payments of the benefit with the given code made on lists dated in the
    -- period, as one row.
    -- Columns - own amount, grant amount, number of payments (NUMERIC).
    COALESCE(SUM(h.kwota), 0.00) AS kwota_wlasna,
    COALESCE(SUM(h.kwota_centralna), 0.00) AS kwota_centralna,
    CAST(COUNT(*) AS NUMERIC(18, 0)) AS liczba
FROM pozycja_listy p
JOIN lista l ON l.id_listy = p.id_listy
JOIN harmonogram h ON h.id_harmonogramu = p.id_harmonogramu
JOIN swiadczenie s ON s.id_swiadczenia = h.id_swiadczenia
WHERE l.data BETWEEN :dataOd AND :dataDo
  AND p.status = :status
  AND s.kod_swiadczenia = :kod
