-- Run as MariaDB's root: the app's database and its user, as ConnectionClass names them.
DROP DATABASE IF EXISTS tokplus;
CREATE DATABASE tokplus CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
CREATE USER IF NOT EXISTS 'tokplus'@'127.0.0.1' IDENTIFIED BY 'tokplus';
CREATE USER IF NOT EXISTS 'tokplus'@'localhost' IDENTIFIED BY 'tokplus';
GRANT ALL PRIVILEGES ON tokplus.* TO 'tokplus'@'127.0.0.1';
GRANT ALL PRIVILEGES ON tokplus.* TO 'tokplus'@'localhost';
