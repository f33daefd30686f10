-- Stands in for the example sentence data pack (jlpt_sentence) served by the app's download
-- server. jlpt_sentence_link ties a word (jlpt._id of asset jlpt_<level>) to sentence ids;
-- jlpt_link lists each sentence's translations as "id|ISO 639-3 code"; jlpt_sentence holds the
-- texts of both.
CREATE TABLE jlpt_sentence_link(jlpt_id INTEGER, jlpt_level INTEGER, sentence_ids TEXT);
CREATE TABLE jlpt_link(id INTEGER, translate_ids TEXT);
CREATE TABLE jlpt_sentence(id INTEGER, text TEXT);
-- N5 (asset jlpt_5): 1 学校, 2 先生, 3 学生, 14 食べる; N4 (asset jlpt_4): 10 橋
INSERT INTO jlpt_sentence_link VALUES
  (1, 5, '100'),
  (2, 5, '110'),
  (3, 5, '120,130'),
  (14, 5, '140'),
  (10, 4, '150');
INSERT INTO jlpt_link VALUES
  (100, '101|eng,102|cmn'),
  (110, '111|eng,112|cmn'),
  (120, '121|eng,122|cmn'),
  (130, '131|eng'),
  (140, '141|eng,142|cmn'),
  (150, '151|eng,152|cmn');
INSERT INTO jlpt_sentence VALUES
  (100, '毎日学校へ行きます。'),
  (101, 'I go to school every day.'),
  (102, '我每天去学校。'),
  (110, '田中先生は優しいです。'),
  (111, 'Mr. Tanaka is kind.'),
  (112, '田中老师很和蔼。'),
  (120, '私は大学の学生です。'),
  (121, 'I am a university student.'),
  (122, '我是大学生。'),
  (130, '学生たちが図書館で勉強しています。'),
  (131, 'The students are studying in the library.'),
  (140, '朝ごはんを食べます。'),
  (141, 'I eat breakfast.'),
  (142, '我吃早饭。'),
  (150, 'この橋は長いです。'),
  (151, 'This bridge is long.'),
  (152, '这座桥很长。');
-- The app counts the pack as installed only above 100000 bytes.
CREATE TABLE padding(filler BLOB);
INSERT INTO padding VALUES (zeroblob(120000));
PRAGMA user_version = 3;
