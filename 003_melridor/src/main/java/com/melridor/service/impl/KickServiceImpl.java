/*
 * Builds the kicks feed as a Querydsl query over posts, then adds counts and like state to each
 * post returned. getKicksVideos picks the feed. A root request takes the following feed and tops
 * it up with the latest public posts when too few exist. Other requests choose following, trending
 * or latest by segment. The predicates come from small helpers that share the not-deleted and
 * public rules, and friend and follow lists from their services feed the following query. Each
 * returned page passes through addCommentsAndLikeToPost before being wrapped in a WebResponse with
 * a localized message.
 */
package com.melridor.service.impl;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.melridor.entity.Follow;
import com.melridor.entity.Friends;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instlikes;
import com.melridor.entity.Instpost;
import com.melridor.entity.Profile;
import com.melridor.entity.QInstpost;
import com.melridor.entity.WebResponse;
import com.melridor.enums.Segment;
import com.melridor.payload.request.kicksRequest;
import com.melridor.repository.CommentRepository;
import com.melridor.repository.KickRepository;
import com.melridor.repository.LikeRepository;
import com.melridor.repository.ProfileRepository;
import com.melridor.service.FollowService;
import com.melridor.service.FriendService;
import com.melridor.service.KickService;
import com.melridor.v2.service.util.AppUtil;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class KickServiceImpl implements KickService {

	@Autowired
	private KickRepository kickRepository;

	@Autowired
	private LikeRepository likeRepository;

	@Autowired
	private ProfileRepository profileRepository;

	@Autowired
	private CommentRepository commentRepository;

	@Autowired
	private FriendService friendService;

	@Autowired
	private FollowService followService;

	/**
	 * Resolves the kick.fetch message in the caller's locale for each response this class builds.
	 */
	@Autowired
	private MessageSource messageSource;

	@Override
	public WebResponse getKicksVideos(Locale locale, final kicksRequest request, int index, int size) {
		final WebResponse response = new WebResponse();
		if (request.isRootRequest()) {
			Page<Instpost> page = getFollowingKicksVideos(request, index, size);
			// Compares the total count of following posts, not just this page, with size. For
			// example, with size 10 and 4 following posts in all, publicKickSize becomes 6 and six
			// public posts fill the rest.
			if (page.getTotalElements() < size) {
				int publicKickSize = (int) (size - page.getTotalElements());
				Predicate publicPredicate = publicPredicate();
				Pageable publicPageable = AppUtil.createPage(index, publicKickSize,
						Sort.by(Sort.Direction.DESC, "createdatetime"));
				Page<Instpost> publicPage = kickRepository.findAll(publicPredicate, publicPageable);
				Collection<Instpost> publicPosts = publicPage.getContent();
				// Only the public top-up posts are marked with the LATEST segment. The entities
				// are changed in place.
				publicPosts.stream().forEach(post -> post.setSegment(Segment.LATEST));
				List<Instpost> contents = Stream.of(page.getContent(), publicPosts).flatMap(Collection::stream)
						.collect(Collectors.toList());
				// The merged page takes the public query's pageable and total, so its paging
				// metadata follows the public feed, not the combined list.
				Page<Instpost> newPage = new PageImpl<Instpost>(contents, publicPageable,
						publicPage.getTotalElements());
				addCommentsAndLikeToPost(newPage.getContent(), request.getProfileId());
				response.setData(newPage);
			} else {
				addCommentsAndLikeToPost(page.getContent(), request.getProfileId());
				response.setData(page);
			}
			response.setMessage(messageSource.getMessage("kick.fetch", null, locale));
			response.setStatus(true);
		} else {
			Page<Instpost> kicksPage = null;
			// Any segment other than FOLLOWING and TRENDING, including LATEST, falls through to
			// the latest feed.
			switch (request.getSegment()) {
			case FOLLOWING:
				kicksPage = getFollowingKicksVideos(request, index, size);
				break;
			case TRENDING:
				kicksPage = getTrendingKicksVideos(request, index, size);
				break;
			default:
				kicksPage = getLatestKicksVideos(request, index, size);
			}
			addCommentsAndLikeToPost(kicksPage.getContent(), request.getProfileId());
			response.setData(kicksPage);
			response.setMessage(messageSource.getMessage("kick.fetch", null, locale));
			response.setStatus(true);
		}

		return response;
	}

	private Page<Instpost> getTrendingKicksVideos(final kicksRequest request, int index, int size) {
		// Trending ranks public, non-deleted posts by view count, highest first, with no category
		// filter.
		final Sort sort = Sort.by(Sort.Direction.DESC, "viewcount");
		final Pageable publicPageable = AppUtil.createPage(index, size, sort);
		final Predicate predicate = publicPredicate();
		return kickRepository.findAll(predicate, publicPageable);
	}

	/**
	 * ORs three branches together: the caller's own non-deleted posts, any non-deleted post of
	 * accepted friends whatever its audience, and public non-deleted posts of followed profiles.
	 * The self branch is always present, so with no friends or follows the caller still gets their
	 * own posts, newest first.
	 */
	private Page<Instpost> getFollowingKicksVideos(final kicksRequest request, int index, int size) {
		final BooleanBuilder builder = new BooleanBuilder();
		final Sort sort = Sort.by(Sort.Direction.DESC, "createdatetime");
		final Pageable pageable = AppUtil.createPage(index, size, sort);

		final Set<Predicate> friendsPredicates = getFriendsPredicates(request.getProfileId());
		final Set<Predicate> followingPredicates = getFollowingPredicates(request.getProfileId());
		final Predicate selfPredicate = selfPredicate(request.getProfileId());
		builder.or(selfPredicate);
		// Each group is folded into one OR of its predicates and added only when the set has
		// members.
		if (friendsPredicates.size() > 0) {
			builder.or(ExpressionUtils.anyOf(friendsPredicates));
		}
		if (followingPredicates.size() > 0) {
			builder.or(ExpressionUtils.anyOf(followingPredicates));
		}
		return kickRepository.findAll(builder, pageable);
	}

	private Predicate selfPredicate(String profileId) {
		// Each helper builds its path with the variable name instPost, so the predicates refer to
		// the same query root and can be combined.
		final QInstpost queryPost = new QInstpost("instPost");
		return queryPost.profileid.eq(profileId).and(isNotDeleted());
	}

	private Set<Predicate> getFollowingPredicates(final String profileId) {
		final List<Follow> followingList = followService.getFollowingList(profileId);
		// Collecting into a Set lets equal predicates collapse into one, for example from two
		// Follow rows naming the same profile.
		return followingList.stream().map(constructFollowingPostPredicate).collect(Collectors.toSet());
	}

	private Function<Follow, Predicate> constructFollowingPostPredicate = follow -> {
		final QInstpost queryPost = new QInstpost("instPost");
		// Matches the public posts whose profileid equals each Follow's followerprofileid.
		return queryPost.profileid.eq(follow.getFollowerprofileid()).and(publicPredicate());
	};

	private Page<Instpost> getLatestKicksVideos(final kicksRequest request, int index, int size) {
		final QInstpost queryPost = new QInstpost("instPost");
		final Sort sort = Sort.by(Sort.Direction.DESC, "createdatetime");
		final Pageable publicPageable = AppUtil.createPage(index, size, sort);
		final BooleanBuilder builder = new BooleanBuilder();
		final Predicate predicate = publicPredicate();
		builder.and(predicate);
		// The category filter applies only when categories are given and none of them is All. A
		// list containing All alongside other ids returns every public post.
		if (!CollectionUtils.isEmpty(request.getCategories()) && !request.getCategories().contains("All")) {
			builder.and(queryPost.utcategoryid.in(request.getCategories()));
		}
		return kickRepository.findAll(builder, publicPageable);
	}

	private Predicate publicPredicate() {
		final QInstpost queryPost = new QInstpost("instPost");
		// A post counts as public when its shareto field equals Public and it is not flagged
		// deleted.
		return queryPost.shareto.eq("Public").and(isNotDeleted());
	}

	private BooleanExpression isNotDeleted() {
		final QInstpost queryPost = new QInstpost("instPost");
		return queryPost.delete.isFalse();
	}

	private Set<Predicate> getFriendsPredicates(String profileId) {
		// Only friendships in the Accepted state count.
		final List<Friends> friendsList = friendService.getFriendsProfileid(profileId, "Accepted");
		return friendsList.stream().map(constructFirendsPostPredicate).collect(Collectors.toSet());
	}

	private Function<Friends, Predicate> constructFirendsPostPredicate = friend -> {
		final QInstpost queryPost = new QInstpost("instPost");
		return queryPost.profileid.eq(friend.getFriendprofileid()).and(isNotDeleted());
	};

	/**
	 * Runs three lookups per post (likes, author profile and comments) and writes the results onto
	 * the entities in place.
	 */
	private void addCommentsAndLikeToPost(final Collection<Instpost> posts, String profileId) {
		for (Instpost post : posts) {
			Collection<Instlikes> likes = likeRepository.findByPostid(post.getId());
			Optional<Profile> profile = profileRepository.findById(post.getProfileid());
			Collection<Instcomment> comments = commentRepository.findByPostid(post.getId());

			post.setLikecount(likes.size());
			post.setLikeid(null);
			// A missing profile leaves whatever profile the post already carried.
			if (profile.isPresent()) {
				post.setProfile(profile.get());
			}
			post.setCommentcount(comments.size());
			// profileId must not be null once a post has likes, since equals is called on it. A
			// like found from the caller supplies likeid; with no such like, likeid becomes the
			// marker no.
			Optional<Instlikes> isLikedByMe = likes.stream().filter(like -> profileId.equals(like.getProfileid()))
					.findAny();
			if (isLikedByMe.isPresent()) {
				post.setIsliked(true);
				post.setLikeid(isLikedByMe.get().getId());
			} else {
				post.setIsliked(false);
				post.setLikeid("no");
			}
		}
	}
}
